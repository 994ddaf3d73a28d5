/*
 * Handles taps on home category tiles by opening MainActivity with the tapped category's id in the
 * "catid" extra and applying a fade transition. HomeIconAdapter creates one listener with type 0
 * for the icon and one with type 1 for the name. Both types take the same path.
 */
package com.selbevo.collectivenew.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Models.CourseTypeItem;
import com.selbevo.collectivenew.R;

public final class CategoryClickListener implements View.OnClickListener {

    public final int type;

    /**
     * The single category item whose id is put into the intent.
     */
    public final CourseTypeItem courseList;

    public final HomeIconAdapter adapter;

    public CategoryClickListener(HomeIconAdapter adapter, CourseTypeItem courseList, int type) {
        this.type = type;
        this.adapter = adapter;
        this.courseList = courseList;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CourseTypeItem categoryItem2 = this.courseList;
        HomeIconAdapter adapter = this.adapter;
        // Both cases build the same intent, so type only tells which view was tapped and does not
        // change the outcome.
        switch (type) {
            case 0:
                {
                    Intent intent = new Intent(adapter.context, MainActivity.class);
                    Log.e("intentimg", "intent" + categoryItem2.id);
                    intent.putExtra("catid", categoryItem2.id);
                    Context context = adapter.context;
                    // The activity is started from the adapter's context, which is then cast to
                    // Activity to apply the fade pair. The context must therefore be an Activity,
                    // and overridePendingTransition applies to the launch just started.
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                }
            default:
                {
                    Intent intent = new Intent(adapter.context, MainActivity.class);
                    Log.e("intentimg", "intent" + categoryItem2.id);
                    intent.putExtra("catid", categoryItem2.id);
                    Context context = adapter.context;
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                }
        }
    }
}
