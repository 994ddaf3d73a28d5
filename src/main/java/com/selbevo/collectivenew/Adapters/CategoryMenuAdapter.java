/*
 * Drives one RecyclerView in two ways, fixed at construction by mode. In mode 0 it shows savings
 * categories: each bind loads the icon with Glide, styles the row by its selected flag and
 * attaches a CategoryClickListener2. While isUpdating is true, binding row 0 also requests the
 * first category's savings list. In mode 1 it lays out a NavigationMenuPresenter's menu:
 * rebuildMenu flattens the visible menu items into items, getItemViewType maps each entry to a
 * view type, and the create, bind and recycle methods style views from presenter settings. Those
 * settings are read by reflection through field and call, so a member that is not found yields a
 * default.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.New_Root.savings.AvailableSavingsItemsList;
import com.selbevo.collectivenew.Activites.New_Root.savings.SavingListResponseListener;
import com.selbevo.collectivenew.Activites.New_Root.savings.SavingsResponseHandler;
import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.Models.CategoryIcon;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.j;
import com.google.android.material.internal.k;
import com.google.android.material.internal.l;
import com.google.android.material.internal.m;
import com.google.android.material.internal.n;
import com.google.android.material.internal.o;
import com.google.android.material.internal.q;
import com.google.android.material.internal.r;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class CategoryMenuAdapter extends RecyclerView.Adapter {
    // 0: savings category list, 1: navigation menu
    public final int mode;

    /**
     * Mode 0: starts true, and the first category click clears it, after which row 0 stops
     * requesting. Mode 1: starts false and makes rebuildMenu return at once if called while
     * already filling items.
     */
    public boolean isUpdating;

    /**
     * Mode 0 holds the caller's CategoryIcon list as given; mode 1 holds the entries built by
     * rebuildMenu.
     */
    public final ArrayList items;

    /**
     * The savings activity in mode 0, the NavigationMenuPresenter in mode 1.
     */
    public final Object presenter;

    /**
     * In mode 0, the activity used as Context for Glide and colors and as the request target; in
     * mode 1, the menu item currently checked.
     */
    public Object checkedItem;

    /**
     * The first category starts selected so row 0 is highlighted before any click; an empty list
     * leaves nothing selected.
     */
    public CategoryMenuAdapter(ArrayList items, AvailableSavingsItemsList parent, AvailableSavingsItemsList owner) {
        super();
        mode = 0;
        isUpdating = true;
        this.items = items;
        this.checkedItem = parent;
        this.presenter = owner;
        if (!items.isEmpty()) {
            CategoryIcon item = (CategoryIcon) items.get(0);
            item.selected = true;
        }

    }

    public CategoryMenuAdapter(NavigationMenuPresenter menuPresenter) {
        super();
        mode = 1;
        this.presenter = menuPresenter;
        this.items = new ArrayList();
        // isUpdating is still false here, so the entries are built right away.
        this.rebuildMenu();
    }

    /**
     * Builds items from the menu's visible items, starting with an l entry. Each submenu with
     * visible items adds an o entry for itself and one for each visible child. Each plain item
     * adds one o entry, and an n entry goes between groups and before later submenus. Example: A
     * (group 1, no icon), B (group 1, icon), C (group 2) yields [l, o(A), o(B), n, o(C)], with b
     * true for A and B and false for C.
     */
    public final void rebuildMenu() {
        if (this.isUpdating) {
            return;
        }
        this.isUpdating = true;
        this.items.clear();
        this.items.add(new l());
        int size = ((MenuBuilder) field(this.presenter, "menu", null)).getVisibleItems().size();
        int currentGroupId = -1;
        boolean groupHasIcon = false;
        int groupStart = 0;

        for(int i = 0; i < size; ++i) {
            MenuItemImpl item = ((MenuBuilder) field(this.presenter, "menu", null)).getVisibleItems().get(i);
            // Checked items pass through setCheckedItem, so only the last checked one stays
            // checked.
            if (item.isChecked()) {
                this.setCheckedItem(item);
            }

            if (item.isCheckable()) {
                item.setExclusiveCheckable(false);
            }

            int group;
            if (item.hasSubMenu()) {
                SubMenuBuilder subMenu = (SubMenuBuilder) item.getSubMenu();
                if (subMenu.hasVisibleItems()) {
                    // A submenu that is the first visible item gets no n entry before it.
                    if (i != 0) {
                        group = field(this.presenter, "paddingSeparator", 0);
                        this.items.add(new n(group, 0));
                    }

                    this.items.add(new o(item));
                    boolean subMenuHasIcon = false;
                    // Points past the submenu's own entry, so the icon loop below marks only its
                    // children.
                    int subMenuStart = this.items.size();
                    int subMenuSize = subMenu.size();

                    for(group = 0; group < subMenuSize; ++group) {
                        MenuItemImpl menuItem2 = (MenuItemImpl)subMenu.getItem(group);
                        if (menuItem2.isVisible()) {
                            if (!subMenuHasIcon && menuItem2.getIcon() != null) {
                                subMenuHasIcon = true;
                            }

                            if (menuItem2.isCheckable()) {
                                menuItem2.setExclusiveCheckable(false);
                            }

                            if (menuItem2.isChecked()) {
                                this.setCheckedItem(menuItem2);
                            }

                            this.items.add(new o(menuItem2));
                        }
                    }

                    // If any visible child has an icon, all child rows get b true and so bind with
                    // the same flag.
                    if (subMenuHasIcon) {
                        int end = this.items.size();
                        for (int index = subMenuStart; index < end; ++index) {
                            ((o)this.items.get(index)).b = true;
                        }
                    }
                }
            } else {
                group = item.getGroupId();
                if (group != currentGroupId) {
                    // A new group starts, and groupStart marks where its first row goes.
                    groupStart = this.items.size();

                    if(item.getIcon() != null) {
                        groupHasIcon = true;
                    } else {
                        groupHasIcon = false;
                    }

                    if (i != 0) {
                        // The n entry takes the slot groupStart pointed at, so groupStart moves
                        // one past it and the icon loop below skips it.
                        ++groupStart;
                        n separator = new n(field(this.presenter, "paddingSeparator", 0), field(this.presenter, "paddingSeparator", 0));
                        this.items.add(separator);
                    }
                } else if (!groupHasIcon && item.getIcon() != null) {
                    int end = this.items.size();
                    for (int index = groupStart; index < end; ++index) {
                        ((o)this.items.get(index)).b = true;
                    }
                    groupHasIcon = true;
                }

                o row = new o(item);
                row.b = groupHasIcon;
                this.items.add(row);
                // Only plain items update currentGroupId, so plain items with the same group id on
                // both sides of a submenu count as one group.
                currentGroupId = group;
            }
        }

        this.isUpdating = false;
    }

    /**
     * Unchecks the previous item, then records and checks the new one; passing the current item
     * again, or a non-checkable item, changes nothing.
     */
    public final void setCheckedItem(MenuItemImpl item) {
        if (this.checkedItem != item && item.isCheckable()) {
            MenuItemImpl previous = (MenuItemImpl)this.checkedItem;
            if (previous != null) {
                previous.setChecked(false);
            }

            this.checkedItem = item;
            item.setChecked(true);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return super.getItemId(position);
            case 1:
            default:
                // Mode 1 uses the position itself as the id.
                return (long)position;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Mode 0 uses the default type 0 for every row. Mode 1 maps n to 2, l to 3, and o to 1
        // when its a has a submenu or 0 otherwise, and any other entry throws.
        switch (this.mode) {
            case 0:
                return super.getItemViewType(position);
            case 1:
            default:
                m item = (m)this.items.get(position);
                if (item instanceof n) {
                    return 2;
                } else if (item instanceof l) {
                    return 3;
                } else if (item instanceof o) {
                    return ((o)item).a.hasSubMenu() ? 1 : 0;
                }
                throw new RuntimeException("Unknown item type.");
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.mode) {
            case 0:
                super.onViewRecycled(holder);
                return;
            case 1:
            default:
                holder = (r)holder;
                // The view is reused for another item, so the old action views and text drawables
                // are cleared first.
                if (holder instanceof q) {
                    NavigationMenuItemView viewIcon = (NavigationMenuItemView)holder.itemView;
                    ViewGroup actionArea = field(viewIcon, "actionArea", null);
                    if (actionArea != null) {
                        actionArea.removeAllViews();
                    }

                    ((TextView) field(viewIcon, "textView", null)).setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saving_category_list_item, parent, false);
                CategoryViewHolder categoryHolder = new CategoryViewHolder(view);
                // The holder's constructor only stores the view, so its image and name views are
                // looked up here.
                categoryHolder.categoryImage = (CircleImageView)view.findViewById(R.id.iv_categoryImage);
                categoryHolder.categoryName = (TextView)view.findViewById(R.id.tv_categoryName);
                LinearLayout lnrCategoryBackground = (LinearLayout)view.findViewById(R.id.lnr_category_background);
                return categoryHolder;
            case 1:
            default:
                // Matches getItemViewType: 0 is a menu row wired to the presenter's click
                // listener, 1 and 2 are j holders from the presenter's inflater with different
                // first arguments, 3 wraps the header layout, and any other type gives null.
                switch (viewType) {
                    case 0:
                        NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter)this.presenter;
                        RecyclerView.ViewHolder normalHolder = new q(((LayoutInflater) field(menuPresenter, "layoutInflater", null)).inflate(com.google.android.material.R.layout.design_navigation_item, parent, false));
                        normalHolder.itemView.setOnClickListener(field(menuPresenter, "onClickListener", null));
                        return normalHolder;
                    case 1:
                        return new j(2, field(this.presenter, "layoutInflater", null), parent);
                    case 2:
                        return new j(1, field(this.presenter, "layoutInflater", null), parent);
                    case 3:
                        return new j(field(this.presenter, "headerLayout", null));
                    default:
                        return null;
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                CategoryViewHolder itemView2 = (CategoryViewHolder)holder;
                CategoryIcon listItem = (CategoryIcon)this.items.get(position);
                Log.d("Category", listItem.name + " " + listItem.imageResId);
                // A nonzero resource id wins; otherwise imagePath is appended to the server's
                // upload path.
                if (listItem.imageResId != 0) {
                    Integer imageRes = listItem.imageResId;
                    Glide.with((Context)this.checkedItem).as(Drawable.class).load(imageRes).into(itemView2.categoryImage);
                } else {
                    String imageUrl = "https://admin.academy.example/uploads/data/course_type/" + listItem.imagePath;
                    Log.d("CategoryImage", imageUrl);
                    Glide.with((Context)this.checkedItem).load("https://admin.academy.example/uploads/data/course_type/" + listItem.imagePath).into(itemView2.categoryImage);
                }

                itemView2.categoryName.setText(listItem.name);
                // the first category loads its savings list once, until a category is clicked
                if (position == 0) {
                    // Every bind of row 0 sends a request while isUpdating is true, for example
                    // when row 0 scrolls back into view before any click.
                    if (this.isUpdating) {
                        AvailableSavingsItemsList item = (AvailableSavingsItemsList)this.checkedItem;
                        String param1value = String.valueOf(listItem.id);
                        ParamsRequest2 request = new ParamsRequest2(item, "https://admin.academy.example/api/User/saving_list", new SavingListResponseListener(item, 1),
                                new SavingsResponseHandler(item, 1), param1value, 6);
                        com.payu.upisdk.util.a.w(item).add(request);
                    }
                }

                // Selected rows get the rounded gray background; others get color 0, which is
                // transparent.
                if (listItem.selected) {
                    itemView2.categoryImage.setBackgroundResource(R.drawable.rounded_corner_rectange_gray);
                    itemView2.categoryName.setTextColor(ContextCompat.getColor((Context)this.checkedItem, 17170444));
                } else {
                    itemView2.categoryImage.setBackgroundColor(0);
                    itemView2.categoryName.setTextColor(ContextCompat.getColor((Context)this.checkedItem, 17170444));
                }

                // A new listener on each bind captures this row's current position and item.
                itemView2.itemView.setOnClickListener(new CategoryClickListener2( this,position, listItem,0));
                return;
            case 1:
            default:
                r viewHolder = (r)holder;
                int viewType = this.getItemViewType(position);
                // Type 3 needs no binding and has no case.
                switch (viewType) {
                    case 0:
                        NavigationMenuItemView itemView = (NavigationMenuItemView)viewHolder.itemView;
                        // Applied through call, which does nothing if the view lacks the method.
                        call(itemView, "setIconTintList", ColorStateList.class, field(this.presenter, "iconTintList", null));
                        itemView.setTextAppearance(field(this.presenter, "textAppearance", 0));
                        ColorStateList itemTextColor = field(this.presenter, "textColor", null);
                        if (itemTextColor != null) {
                            itemView.setTextColor(itemTextColor);
                        }

                        Drawable itemBackground1 = field(this.presenter, "itemBackground", null);
                        // A new drawable from the constant state keeps rows from sharing one
                        // drawable instance; without a background the row's background is cleared.
                        Drawable itemBackground2 = itemBackground1 != null ? itemBackground1.getConstantState().newDrawable() : null;
                        itemView.setBackground(itemBackground2);

                        RippleDrawable itemForeground = field(this.presenter, "itemForeground", null);
                        if (itemForeground != null) {
                            itemView.setForeground(itemForeground.getConstantState().newDrawable());
                        }

                        o item = (o)this.items.get(position);
                        // b, set in rebuildMenu for rows of a group or submenu that has an icon,
                        // decides setNeedsEmptyIcon.
                        itemView.setNeedsEmptyIcon(item.b);
                        NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter)this.presenter;
                        int horizontalPadding = field(menuPresenter, "itemHorizontalPadding", 0);
                        int verticalPadding = field(menuPresenter, "itemVerticalPadding", 0);
                        itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        itemView.setIconPadding(field(this.presenter, "itemIconPadding", 0));
                        NavigationMenuPresenter sizePresenter = (NavigationMenuPresenter)this.presenter;
                        // Icon size changes only when the presenter flags a custom size.
                        if (field(sizePresenter, "hasCustomItemIconSize", false)) {
                            itemView.setIconSize(field(sizePresenter, "itemIconSize", 0));
                        }

                        // One line when the presenter has no itemMaxLines field.
                        itemView.setMaxLines(field(this.presenter, "itemMaxLines", 1));
                        // With a null type, call sets the view's isBold field directly.
                        call(itemView, "isBold", null, field(this.presenter, "textAppearanceActiveBoldEnabled", true));

                        itemView.initialize(item.a, 0);
                        ViewCompat.setAccessibilityDelegate(itemView, new k(this, position, false));
                        break;
                    case 1:
                        TextView title = (TextView)viewHolder.itemView;
                        // Type 1 entries are those whose a has a submenu, so the text is that
                        // item's title.
                        title.setText(((o)this.items.get(position)).a.getTitle());
                        title.setTextAppearance(field(this.presenter, "subheaderTextAppearance", 0));
                        title.setPadding(field(this.presenter, "subheaderInsetStart", 0), title.getPaddingTop(), field(this.presenter, "subheaderInsetEnd", 0), title.getPaddingBottom());
                        ColorStateList textColor = field(this.presenter, "subheaderColor", null);
                        if (textColor != null) {
                            title.setTextColor(textColor);
                        }

                        ViewCompat.setAccessibilityDelegate(title, new k(this, position, true));
                        break;
                    case 2:
                        n item1 = (n)this.items.get(position);
                        View separatorView = viewHolder.itemView;
                        NavigationMenuPresenter insetPresenter = (NavigationMenuPresenter)this.presenter;
                        // The entry's a and b become top and bottom padding; an n added before a
                        // submenu was built with 0 as its second value, so it gets no bottom
                        // padding.
                        separatorView.setPadding(field(insetPresenter, "dividerInsetStart", 0), item1.a, field(insetPresenter, "dividerInsetEnd", 0), item1.b);
                        break;
                }
                return;

        }
    }

    /**
     * Reads a field of a material class that the library keeps package-private; absent when the
     * library's version lacks the field.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name, T absent) {
        // Searches the runtime class, then each superclass, and returns the first field declared
        // with that name, boxing primitives. The value is cast to the caller's expected type, so a
        // mismatch throws ClassCastException at the caller. A field that exists but holds null
        // returns null, not absent. Any other reflection failure becomes IllegalStateException.
        for (Class<?> k = owner.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return absent;
    }

    /** Calls such a one-argument method, or sets such a field when type is null; nothing when absent. */
    static void call(Object owner, String name, Class<?> type, Object value) {
        // Looks only at members declared on the runtime class itself, unlike field, so an
        // inherited member counts as absent; other reflection failures become
        // IllegalStateException.
        try {
            if (type != null) {
                java.lang.reflect.Method method = owner.getClass().getDeclaredMethod(name, type);
                method.setAccessible(true);
                method.invoke(owner, value);
            } else {
                Field f = owner.getClass().getDeclaredField(name);
                f.setAccessible(true);
                f.set(owner, value);
            }
        } catch (NoSuchMethodException | NoSuchFieldException e) {
            // this version of the library has no such member
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
