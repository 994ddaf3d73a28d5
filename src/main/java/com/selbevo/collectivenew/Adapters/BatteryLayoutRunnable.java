/*
 * Applies a deferred change to a course card's battery bar. CourseOrderAdapter posts instances on
 * the item view so the change runs after binding has returned.
 */
package com.selbevo.collectivenew.Adapters;

import android.view.View;
import android.view.ViewGroup;

public final class BatteryLayoutRunnable implements Runnable {

    public final CourseViewHolder2 holder;

    public final int type;

    public BatteryLayoutRunnable(CourseViewHolder2 holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int type = this.type;
        CourseViewHolder2 holder = this.holder;
        // Type 0 hides the bar and resets the fill to zero width. Type 1 shows the bar. Any other
        // value only asks the whole item to lay out again.
        switch (type) {
            case 0:
                holder.batteryLayout.setVisibility(View.GONE);

                View batteryFill = holder.batteryFill;
                ViewGroup.LayoutParams params = batteryFill.getLayoutParams();
                params.width = 0;
                batteryFill.setLayoutParams(params);
                return;
            case 1:
                holder.batteryLayout.setVisibility(View.VISIBLE);
                break;
            default:
                holder.itemView.requestLayout();
                break;
        }
    }
}
