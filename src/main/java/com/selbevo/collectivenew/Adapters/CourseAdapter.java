/*
 * Lists the user's enrolled courses and checks whether each one has expired. Each row shows the
 * title, the writer, a thumbnail loaded with Glide and the end date. Only rows whose end day is
 * today or later get click listeners on the card and the badge. Expiry compares calendar days:
 * today and the expired date are both written as dd-MM-yyyy strings and parsed back, which drops
 * the time of day. The difference is then turned into whole days.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Models.Course;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class CourseAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to Course on bind.
     */
    public final ArrayList courses;

    public final Context context;

    /**
     * Parses both date fields of a course, which must match yyyy-MM-dd HH:mm:ss.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Formats the end date for the "Ends at" text.
     */
    public final SimpleDateFormat endDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * dateTimeParser and dayFormat together turn the expired date into a dd-MM-yyyy day string for
     * the day comparison.
     */
    public final SimpleDateFormat dateTimeParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");

    public CourseAdapter(MyCourse mainActivity, ArrayList arrayList) {
        this.courses = arrayList;
        this.context = mainActivity;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseHolder = (CourseViewHolder) holder;
        Course course = (Course) this.courses.get(position);

        SharedPreferences preferences = this.context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        preferences.getString("user_id", "");

        TextView tvTitle = courseHolder.titleText;
        TextView tvDuration = courseHolder.durationText;

        tvTitle.setText(course.courseName);
        courseHolder.subtitleText.setText(course.writer);

        // courseImage is appended to a fixed media upload path, so it holds a file name rather
        // than a full address.
        Glide.with(this.context).load("https://media.learning-portal.example/uploads/data/content/" + course.courseImage).into(courseHolder.thumbnailImage);

        try {
            // addedDate is parsed first. If it fails, the exception skips the "Ends at" text even
            // when expiredDate is valid.
            this.dateTimeFormat.parse(course.addedDate);
            Date date = this.dateTimeFormat.parse(course.expiredDate);
            tvDuration.setText("Ends at " + this.endDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Get current date
        Date today = new Date();
        new Date();

        String todayStr = new SimpleDateFormat("dd-MM-yyyy").format(today);
        // Keeps its empty start value when expiredDate does not parse.
        String endDateStr = "";
        try {
            Date date2 = this.dateTimeParser.parse(course.expiredDate);
            endDateStr = this.dayFormat.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Print the formatted dates


        Log.d("dateBeforeString", "onBindViewHolder: " + todayStr);
        Log.d("dateAfterString", "onBindViewHolder: " + endDateStr);

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            // Parsing today's own day string back gives midnight today, so both dates sit on day
            // boundaries.
            Date todayDate = sdf.parse(todayStr);
            Date endDate2 = new SimpleDateFormat("dd-MM-yyyy").parse(endDateStr);

            // Calculate difference in milliseconds
            long diffInMillis = endDate2.getTime() - todayDate.getTime();

            // Convert to days
            float daysBetween = diffInMillis / (1000 * 60 * 60 * 24);

            Log.d("daysBetween:", "onBindViewHolder: " + daysBetween);

            // Print result
            Log.d("New DAYS:", "onBindViewHolder: " + Math.round(daysBetween));

            // diffInMillis is divided by 86,400,000 ms per day in long arithmetic before it is
            // widened to float. Two dates 2 days apart give 172,800,000 / 86,400,000 = 2, and a
            // past end day gives a negative count.
            boolean isExpired = Math.round(daysBetween) < 0;

            Log.d("Compare", "onBindViewHolder: " + isExpired);

            // If today is before end date, end date is valid
            if (Math.round(daysBetween) >= 0) {
                // Listeners are attached only in this branch, so an expired row gets none during
                // this bind. The card gets type 0 and the badge gets type 1.
                courseHolder.container.setOnClickListener(new CourseClickListener(this, course,0));
                courseHolder.badgeImage.setOnClickListener(new CourseClickListener(this, course,1));

                boolean shouldClick = Math.round(daysBetween) >= 0;

                Log.d("Compare", "onBindViewHolder: " + shouldClick);
            } else {
                // Replaces the "Ends at" text set above.
                tvDuration.setText("Course Expired");
                Log.d("reportDate", "onBindViewHolder: " + new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        courseHolder.priceText.setOnClickListener(new androidx.appcompat.app.b(this, 20));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates item_course and caches its views in the holder, so binding does no view
        // lookups.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course, viewGroup, false);
        CourseViewHolder viewHolder = new CourseViewHolder(inflate);
        RelativeLayout rlData = (RelativeLayout) inflate.findViewById(R.id.rl_data_);
        viewHolder.badgeImage = (ImageView) inflate.findViewById(R.id.img_performance);
        viewHolder.subtitleText = (TextView) inflate.findViewById(R.id.user_name1);
        viewHolder.titleText = (TextView) inflate.findViewById(R.id.title);
        viewHolder.durationText = (TextView) inflate.findViewById(R.id.expired_txt);
        viewHolder.priceText = (TextView) inflate.findViewById(R.id.renew_txt);
        viewHolder.container = (LinearLayout) inflate.findViewById(R.id.lnr_layout);
        viewHolder.thumbnailImage = (ImageView) inflate.findViewById(R.id.image);
        return viewHolder;
    }
}
