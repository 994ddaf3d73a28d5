/*
 * Shows course categories on the home screen as tiles, each with the category name and, when
 * showIcons is set, an icon loaded with Glide. Both the icon and the name get a
 * CategoryClickListener, which opens MainActivity for that category. The list is copied at
 * construction, so later changes to the caller's list do not reach the adapter.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Models.CourseTypeItem;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class HomeIconAdapter extends RecyclerView.Adapter {

    public final ArrayList items;

    public final Context context;

    /**
     * When false, the icon view is hidden and no image is loaded.
     */
    public final boolean showIcons;

    public HomeIconAdapter(ArrayList arrayList, HomeActivity homeActivity, boolean showIcons) {
        new ArrayList(arrayList);
        // Shallow copy: the caller's list and the adapter share the same CourseTypeItem objects.
        this.items = new ArrayList(arrayList);
        this.context = homeActivity;
        this.showIcons = showIcons;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeIconViewHolder homeIconHolder = (HomeIconViewHolder) holder;
        CourseTypeItem item = (CourseTypeItem) this.items.get(position);

        Context context = this.context;
        SharedPreferences sharedPref = context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("cate_id", item.id);

        homeIconHolder.name.setText(item.name);

        boolean show = this.showIcons;
        ImageView view = homeIconHolder.icon;
        if (show) {
            view.setVisibility(View.VISIBLE);
            // item.image is a file name appended to a fixed category-image path, and Glide loads
            // it with the image view's own context.
            Glide.with(view.getContext()).load("https://media.learning-portal.example/uploads/data/course_type/" + item.image).into(view);
        } else {
            view.setVisibility(View.GONE);
        }
        // The icon listener is set even when the icon is hidden. Type 0 marks icon taps and type 1
        // marks name taps, and both open the same screen.
        view.setOnClickListener(new CategoryClickListener(this, item, 0));
        CategoryClickListener listener = new CategoryClickListener(this, item, 1);
        homeIconHolder.name.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates item_homeicon, where ivHomegamecard becomes the icon and name becomes the
        // label.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homeicon, viewGroup, false);
        HomeIconViewHolder viewHolder = new HomeIconViewHolder(inflate);
        viewHolder.icon = (ImageView) inflate.findViewById(R.id.ivHomegamecard);
        viewHolder.name = (TextView) inflate.findViewById(R.id.name);
        return viewHolder;
    }
}
