/*
 * Moves the quiz pager one page back or forward when a navigation button is tapped, reading the
 * pager through the handler's activity at click time rather than capturing it at construction.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.view.View;

public final class PagerNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final QuizResponseHandler owner;

    public PagerNavigationClickListener(QuizResponseHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 steps back and every other value steps forward, so from page 3 action 0 selects
        // page 2 and action 1 selects page 4.
        switch (action) {
            case 0: {
                owner.activity.viewPager.setCurrentItem(
                        owner.activity.viewPager.getCurrentItem() - 1);

                return;
            }
            default: {
                owner.activity.viewPager.setCurrentItem(
                        owner.activity.viewPager.getCurrentItem() + 1);

                return;
            }
        }
    }
}
