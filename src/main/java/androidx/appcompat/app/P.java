/*
 * Click handler that sends the home screen's continue-learning card to the right course screen.
 * The constructor stores the RootHomeCallbacks together with a chapter id, a course id and a
 * has-chapter flag, all fixed when the card was bound. onClick reads the RootHomeActivity from the
 * callbacks, builds an Intent for VideoList or ChapterList, adds the activity's current
 * lastCourseName and starts it with a fade transition.
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.view.View;

import com.selbevo.collectivenew.Activites.MyCourse.ChapterList;
import com.selbevo.collectivenew.Activites.MyCourse.VideoList;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeActivity;
import com.selbevo.collectivenew.Activites.New_Root.RootHomeCallbacks;
import com.selbevo.collectivenew.R;

/**
 * "Continue learning" on the home screen, merged here by the release build: it opens the
 * user's last activity, the chapter's videos when the course has chapters ("1"), otherwise the
 * course's chapter list.
 */
public final class P implements View.OnClickListener {
    public final RootHomeCallbacks a_2;
    public final String b_2;
    public final String c_2;
    public final String d_2;

    /**
     * All four values are kept as given; any of them may be null, which only changes the extras
     * sent or, for hasChapter, the branch taken.
     */
    public P(RootHomeCallbacks callbacks, String chapterId, String courseId, String hasChapter) {
        this.a_2 = callbacks;
        this.b_2 = chapterId;
        this.c_2 = courseId;
        this.d_2 = hasChapter;
    }

    @Override
    public final void onClick(View view) {
        RootHomeActivity activity = this.a_2.activity;
        Intent intent;
        // Calling equals on the literal keeps a null flag safe: null, or any value other than "1"
        // such as "0", falls through to the chapter list.
        if ("1".equals(this.d_2)) {
            intent = new Intent(activity, VideoList.class);
            intent.putExtra("id", this.b_2);
            intent.putExtra("course_id", this.c_2);
        } else {
            intent = new Intent(activity, ChapterList.class);
            // ChapterList receives the course id under "id", while VideoList above gets the
            // chapter id there and the course id under "course_id".
            intent.putExtra("id", this.c_2);
            intent.putExtra("buy_flag", "1");
        }
        // Read at click time, not at construction, so the name is whatever course the activity
        // holds at that moment.
        intent.putExtra("name", activity.lastCourseName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
