// Stand-in for cachapa's ExpandableLayout (net.cachapa expandablelayout, not served): a FrameLayout
// whose height runs from 0 (collapsed, hidden) to its content's height (expanded), animated over
// the duration; starts as the layout's el_expanded attribute says (collapsed by default).
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int DEFAULT_DURATION = 300;

    private int duration = DEFAULT_DURATION;
    private float expansion;
    private ValueAnimator animator;
    private boolean targetIsExpanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("el_expanded".equals(attrs.getAttributeName(i))) expansion = attrs.getAttributeBooleanValue(i, false) ? 1 : 0;
            if ("el_duration".equals(attrs.getAttributeName(i))) duration = attrs.getAttributeIntValue(i, DEFAULT_DURATION);
        }
        setVisibility(expansion == 0 ? GONE : VISIBLE);
    }

    public boolean isExpanded() {
        return animator != null && animator.isRunning() ? targetIsExpanded : expansion == 1;
    }

    public void toggle() { toggle(true); }
    public void toggle(boolean animate) { setExpanded(!isExpanded(), animate); }
    public void expand() { expand(true); }
    public void expand(boolean animate) { setExpanded(true, animate); }
    public void collapse() { collapse(true); }
    public void collapse(boolean animate) { setExpanded(false, animate); }
    public void setExpanded(boolean expand) { setExpanded(expand, true); }

    public void setExpanded(boolean expand, boolean animate) {
        // This always cancels and restarts from the current expansion; cachapa's ExpandableLayout
        // returns at once when expand already matches isExpanded().
        if (animator != null) animator.cancel();
        targetIsExpanded = expand;
        float target = expand ? 1 : 0;
        if (!animate || duration <= 0) {
            setExpansion(target);
            return;
        }
        // This uses ValueAnimator's default interpolator, while cachapa's ExpandableLayout eases
        // with FastOutSlowInInterpolator.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getExpansion() {
        return expansion;
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
