/*
 * Handles row clicks for two adapters, chosen by kind. For kind 0 it marks the clicked savings
 * category as the only selected one, requests that category's savings list by its id, and redraws
 * the category rows. For this, the adapter's presenter must be the savings activity. For any other
 * kind, the owner must be a QuizAdapter whose context is a VideoList, and only a click on row 0
 * leaves that list for the video details screen.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.MyCourse.MyCourseVideoDetails;
import com.selbevo.collectivenew.Activites.MyCourse.VideoList;
import com.selbevo.collectivenew.Activites.New_Root.savings.AvailableSavingsItemsList;
import com.selbevo.collectivenew.Activites.New_Root.savings.SavingListResponseListener;
import com.selbevo.collectivenew.Activites.New_Root.savings.SavingsResponseHandler;
import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.Activites.Quiz.QuizAdapter;
import com.selbevo.collectivenew.Models.CategoryIcon;
import com.selbevo.collectivenew.Models.CourseVideoModel;

public final class CategoryClickListener2 implements View.OnClickListener {
    // 0: savings category click, otherwise: video list item click
    public final int kind;

    /**
     * Cast in onClick to CategoryMenuAdapter or QuizAdapter according to kind, so an adapter of
     * the other type throws ClassCastException.
     */
    public final RecyclerView.Adapter owner;

    /**
     * Captured at bind time; it picks the row to select and, for video rows, whether the click
     * navigates.
     */
    public final int position;

    /**
     * A CategoryIcon for kind 0, a CourseVideoModel for other kinds.
     */
    public final Object item;

    public CategoryClickListener2(RecyclerView.Adapter owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CategoryMenuAdapter cma = (CategoryMenuAdapter) owner;

                // With isUpdating false, the rebind below no longer sends the row 0 request from
                // onBindViewHolder, so only the clicked category's list is requested.
                cma.isUpdating = false;

                CategoryOwner cat = (CategoryOwner) cma.presenter;
                CategoryIcon icon = (CategoryIcon) cma.items.get(position);
                CategoryIcon clickedCategory = (CategoryIcon) item;

                // The category id goes out as text, e.g. id 7 is sent as "7".
                String param1value = String.valueOf(clickedCategory.id);
                AvailableSavingsItemsList savingsList = (AvailableSavingsItemsList) cat;
                ParamsRequest2 request = new ParamsRequest2(
                        savingsList, "https://admin.academy.example/api/User/saving_list",
                        new SavingListResponseListener(savingsList, 1),
                        new SavingsResponseHandler(savingsList, 1),
                        param1value,
                        6
                );

                com.payu.upisdk.util.a.w(savingsList).add(request);

                // Every row is deselected first so exactly one stays selected; with three
                // categories and a click on row 2, rows 0 and 1 end false and row 2 true.
                for (int i = 0; i < cma.items.size(); i++) {
                    ((CategoryIcon) cma.items.get(i)).selected = false;
                }

                ((CategoryIcon) cma.items.get(position)).selected = true;

                // Rebinds every row so each redraws its background from its selected flag.
                cma.notifyDataSetChanged();
                return;
            default:
                QuizAdapter adapter1 = (QuizAdapter) owner;
                Log.e("adp_str_name",((VideoList)adapter1.context).firstName );
                Log.e("adp_str_id",((VideoList)adapter1.context).itemId );
                Log.e("adp_str_course_id",((VideoList)adapter1.context).courseId );
                Log.e("adp_course_available",((VideoList)adapter1.context).courseAvailable );

                // Rows other than 0 only log the values above.
                if (position==0){
                    // The details screen gets the clicked video model and the list's ids;
                    // finishing the list afterwards drops it from the back stack.
                    Intent intent = new Intent(adapter1.context, MyCourseVideoDetails.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("model",(CourseVideoModel)item);
                    intent.putExtras(extras);
                    intent.putExtra("id",((VideoList)adapter1.context).itemId);
                    intent.putExtra("name",((VideoList)adapter1.context).firstName);
                    intent.putExtra("course_id",((VideoList)adapter1.context).courseId);
                    intent.putExtra("course_available",((VideoList)adapter1.context).courseAvailable);
                    intent.putExtra("course_available",((VideoList)adapter1.context).courseAvailable);

                    ((VideoList)adapter1.context).startActivity(intent);
                    ((VideoList)adapter1.context).finish();
                }
        }
    }
}
