// Stand-in for ViewPager2's PageAwareAccessibilityProvider (private there): f is its pager.
package androidx.viewpager2.widget;

public class l {
    public final ViewPager2 f;

    public l(ViewPager2 pager) {
        this.f = pager;
    }
}
