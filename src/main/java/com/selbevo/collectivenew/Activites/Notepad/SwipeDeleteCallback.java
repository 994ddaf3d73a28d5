/*
 * Draws a red background and a delete icon behind a note row while it is swiped, and passes a
 * completed swipe to the handler given to the constructor. Only left swipes are enabled, and
 * onMove refuses any drag reordering. onChildDraw replaces the default drawing: it raises the
 * active row above its siblings, moves it by the swipe offset, then paints the background and icon
 * in the uncovered strip.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.W;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.R;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final W deleteHandler;
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(Context context, W deleteHandler){
        // no drag, swipe to the left only
        super(0, ItemTouchHelper.LEFT);
        this.deleteHandler = deleteHandler;
        // The icon and colour are resolved once here, and the same two drawables are given new
        // bounds on every frame.
        this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_baseline_delete_24);
        this.background = new ColorDrawable(context.getResources().getColor(R.color.red));
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {

        final View itemView = viewHolder.itemView;

        // The previous-elevation tag both marks the row as already raised for this gesture and
        // keeps its original elevation for the library to restore when the row is cleared.
        if (isCurrentlyActive && viewHolder.itemView.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
            final float originalElevation = ViewCompat.getElevation(itemView);
            // One above the highest other child: siblings at 0 and 4 give 5, so the swiped row
            // draws over its neighbours.
            final float newElevation = 1.0f + findMaxElevation(recyclerView, itemView);
            ViewCompat.setElevation(itemView, newElevation);
            itemView.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);

        // draw delete icon over red background

        View itemView2 = viewHolder.itemView;
        int height = itemView2.getHeight();
        Drawable drawable = deleteIcon;
        // Inset equal to the vertical gap around the icon: a 200 px row with a 48 px icon gives
        // (200 − 48) / 2 = 76, so the icon sits 76 px from the side edge as well as from the top
        // and bottom.
        int intrinsicWidth = (height - drawable.getIntrinsicHeight()) / 2;
        // Centres the icon vertically in the row's parent coordinates; intrinsicHeight below is
        // then the icon's bottom edge.
        int top = (itemView2.getTop() + (itemView2.getHeight() - drawable.getIntrinsicHeight()) / 2);
        int intrinsicHeight = drawable.getIntrinsicHeight() + top;

        // A positive dX fills from the row's left edge to 25 px past the offset: dX 100 on a row
        // at left 0 gives a strip from 0 to 125.
        if (dX > 0) {
            int left = itemView2.getLeft() + intrinsicWidth;
            drawable.setBounds(left, top, drawable.getIntrinsicWidth() + left, intrinsicHeight);
            this.background.setBounds(itemView2.getLeft(), itemView2.getTop(),
                    itemView2.getLeft() + ((int) dX) + 25,
                    itemView2.getBottom());
        } else if (dX < 0) {
            // Left swipe: with dX −100 on a row whose right edge is 1080, the red strip spans 955
            // to 1080 and the icon's right edge sits the inset in from 1080.
            int right = itemView2.getRight() - intrinsicWidth;
            drawable.setBounds(right - drawable.getIntrinsicWidth(), top, right, intrinsicHeight);
            this.background.setBounds(itemView2.getRight() + ((int) dX) - 25,
                    itemView2.getTop(), itemView2.getRight(), itemView2.getBottom());
        } else {
            // view is unSwiped
            drawable.setBounds(0, 0, 0, 0);
            // Zero bounds make both draw calls paint nothing while the row is at rest.
            this.background.setBounds(0, 0, 0, 0);
        }
        // The background is drawn before the icon so the icon stays on top of the red strip.
        background.draw(c);
        drawable.draw(c);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag is disabled in the constructor, and any move request is refused.
        return false;
    }

    /** A swiped-away note is handed to the delete handler, which deletes it on the server. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        deleteHandler.onSwiped(viewHolder, direction);
    }

    /**
     * Scans only the children currently attached and skips the swiped row; it returns 0 when no
     * other child has elevation above 0.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

}
