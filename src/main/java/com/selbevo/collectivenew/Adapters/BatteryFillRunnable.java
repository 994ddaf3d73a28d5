/*
 * Sizes the fill of a battery-style progress bar once layout is done. run reads the container's
 * measured width and sets the fill view's layout width to the matching share of it.
 * CourseOrderAdapter posts it on the container, so by the time it runs the width is known. The
 * adapter is used only to read the display density for the full-bar case.
 */
package com.selbevo.collectivenew.Adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class BatteryFillRunnable implements Runnable {

    public final CourseOrderAdapter adapter;

    public final View layout;

    public final int position;

    public final float percentage;

    public final View fillView;

    public BatteryFillRunnable(CourseOrderAdapter courseOrderAdapter, View layout, int position, float percentage, View fillView) {
        this.adapter = courseOrderAdapter;
        this.layout = layout;
        this.position = position;
        this.percentage = percentage;
        this.fillView = fillView;
    }

    @Override
    public final void run() {
        View layout = this.layout;
        // getWidth stays zero until the container has been laid out, and in that case nothing is
        // changed.
        int width = layout.getWidth();
        int position = this.position;

        Log.d("BatteryDebug", "position = " + position + ", totalWidth = " + width);

        if (width > 0) {
            int fillWidth;
            float percentage = this.percentage;
            // At 100 or above the fill stops 8dp short of the full width: a width of 200 at
            // density 2.0 gives 200 - 16 = 184 px.
            if (percentage >= 100.0f) {
                float density = this.adapter.context.getResources().getDisplayMetrics().density;
                fillWidth = width - Math.round(8 * density);
            } else {
                // Below 100 the fill is a truncated share of the width, so 45 percent of 200 gives
                // 90 px.
                fillWidth = (int) ((percentage / 100.0f) * width);
            }

            View fill = this.fillView;
            ViewGroup.LayoutParams params = fill.getLayoutParams();
            params.width = fillWidth;
            fill.setLayoutParams(params);

            Log.d("BatteryDebug", "position = " + position + ", fillWidth set to " + fillWidth);
        }
    }
}
