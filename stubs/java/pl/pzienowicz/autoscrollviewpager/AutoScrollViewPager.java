// Stand-in for the auto-scroll view pager library (not served by the registry): a ViewPager that
// moves to the next page every interval once startAutoScroll() is called.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 3000L;
    private double scrollDurationFactor = 1.0d;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!running || adapter == null || adapter.getCount() == 0) {
                return;
            }
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        running = true;
        handler.removeCallbacks(step);
        handler.postDelayed(step, interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(step);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDurationFactor(double factor) {
        // The factor is only stored and never read, so page changes keep ViewPager's own scroll
        // speed, while the library scales the scroll duration by it.
        this.scrollDurationFactor = factor;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
