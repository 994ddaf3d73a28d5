/*
 * Click listener shared by several screens: the constructor stores the owner and a mode, and
 * onClick casts the owner to that mode's class. Modes 6, 7 and 20 send the user to MainActivity
 * with a category id through openStore, and 15 flips the player's orientation. Every other mode
 * presses back on the owner, which must then be an Activity.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.selbevo.collectivenew.Activites.HomeBannerPagerAdapter;
import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Activites.VideoDetails;
import com.selbevo.collectivenew.Adapters.CourseAdapter;
import com.selbevo.collectivenew.R;

/**
 * The app's one-object click handlers, merged here by the release build. a_2 picks the handler
 * and b_2 is the screen or adapter that set it.
 */
public final class b implements View.OnClickListener {
    public final Object b_2;
    public final int a_2;

    public b(Object owner, int mode) {
        this.b_2 = owner;
        this.a_2 = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a_2) {
            case 6: {
                // A home banner opens the store of the user's category.
                com.selbevo.collectivenew.Activites.HomeActivity home = ((HomeBannerPagerAdapter) this.b_2).activity;
                openStore(home, home.categoryId);
                return;
            }
            case 7: {
                // "No courses yet": the store, to buy one.
                MyCourse myCourse = (MyCourse) this.b_2;
                openStore(myCourse, myCourse.cateId);
                return;
            }
            case 15: {
                // The player's fullscreen button turns the screen between landscape and portrait.
                VideoDetails activity = (VideoDetails) this.b_2;
                // Only an exact landscape request counts as landscape: a portrait, unspecified or
                // sensor setting all switch to landscape on the first press.
                boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                activity.setRequestedOrientation(landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            }
            case 20: {
                // "Renew" on a course of My Courses: the store, to buy it again.
                MyCourse myCourse = (MyCourse) ((CourseAdapter) this.b_2).context;
                openStore(myCourse, myCourse.cateId);
                return;
            }
            default:
                // 8 MyOrders, 12 NotepadActivity, 13 NotepadDetailActivity: the toolbar's back
                // arrow.
                ((Activity) this.b_2).onBackPressed();
        }
    }

    /**
     * Shared by modes 6, 7 and 20; the category id travels under "catid" exactly as given, null
     * included.
     */
    private static void openStore(Activity activity, String categoryId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("catid", categoryId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
