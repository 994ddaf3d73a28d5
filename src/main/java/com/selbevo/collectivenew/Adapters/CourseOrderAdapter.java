/*
 * Runs in one of two fixed modes, chosen by which constructor is used. The (list, MainActivity)
 * constructor sets viewType 0 and shows course cards built from CourseItem. The (Context, list)
 * constructor sets viewType 1 and shows order summaries built from Course. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on that final field rather than on
 * RecyclerView's per-row view type, so every row in one adapter uses the same layout. Course cards
 * show a battery-style completion bar, driven by BatteryLayoutRunnable and BatteryFillRunnable
 * posted on the row's views. Order rows show price, order id, purchase and expiry dates, and work
 * out the days left.
 */
package com.selbevo.collectivenew.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.MainActivity;
import com.selbevo.collectivenew.Models.Course;
import com.selbevo.collectivenew.Models.CourseItem;
import com.selbevo.collectivenew.R;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class CourseOrderAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to CourseItem in mode 0 and to Course otherwise.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Read again from preferences on every order-row bind.
     */
    public String userId;

    /**
     * 0 selects course cards and any other value selects order rows; the value is fixed at
     * construction.
     */
    public final int viewType;

    /**
     * Holds a dd-MM-yyyy format in mode 1, which the order-row bind casts back to
     * SimpleDateFormat. Mode 0 overwrites it with a SharedPreferences object.
     */
    public Object formatter;

    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds a yyyy-MM-dd HH:mm:ss format in mode 1 for reading the expiry date. Mode 0 overwrites
     * it with the user id string.
     */
    public Serializable parser;

    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Order-summary constructor, and the only one that puts date formats into parser and
     * formatter, which the default bind branch casts.
     */
    public CourseOrderAdapter(Context context, ArrayList items) {
        super();
        viewType = 1;
        parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        this.items = items;
        this.context = context;
    }


    @Override
    public final int getItemCount() {
        // Both modes show one row per list element.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {
            // Course card binding fills the text fields first, then settles the battery bar and
            // reward label, and finally sets the image and click listeners.
            case 0:
                CourseViewHolder2 courseHolder = (CourseViewHolder2) holder;
                CourseItem courseItem = (CourseItem) items.get(position);

                // Reuses formatter and parser to hold the preferences and the user id. Because
                // viewType is final, an adapter in this mode never reaches the default branch that
                // casts these fields to date formats.
                formatter = context.getSharedPreferences("app_name", Context.MODE_PRIVATE);
                SharedPreferences preferences = context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
                parser = preferences.getString("user_id", "");

                courseHolder.title.setText(courseItem.title);
                courseHolder.writer.setText(courseItem.writer);

                // Video count, price and duration are shown as the received strings with a prefix
                // or suffix added: "Videos-", the rupee sign and " Days".
                String videoCount = courseItem.videoCount;
                TextView textViewVideo = courseHolder.videoCount;
                textViewVideo.setText("Videos-" + videoCount);

                TextView textPrice = courseHolder.price;
                textPrice.setText("₹" + courseItem.price);

                TextView textDuration = courseHolder.duration;
                textDuration.setText(courseItem.durationDays + " Days");

                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("Position: ").append(position)
                        .append(", completion_percentage: ").append(courseItem.completionPercentage);
                Log.d("BatteryDebug", logBuilder.toString());

                String percentageStr = courseItem.completionPercentage;
                // Null, empty or exactly "0" after trimming counts as no progress. Any other text,
                // "0.0" included, counts as progress.
                if (!TextUtils.isEmpty(percentageStr) && !percentageStr.trim().equals("0")) {
                    Log.d("BatteryDebug", "Position: " + position + ", showing battery layout (percentage non-zero)");
                    // The post runs after this method returns. Its visibility is therefore applied
                    // after every synchronous setVisibility call below, including those in the
                    // reward-label branch.
                    courseHolder.itemView.post(new BatteryLayoutRunnable(courseHolder, 1));
                } else {
                    Log.d("BatteryDebug", "Position: " + position + ", hiding battery layout (percentage 0 or empty)");
                    courseHolder.itemView.post(new BatteryLayoutRunnable(courseHolder, 0));
                }

                // Request a layout pass after the posted visibility change
                courseHolder.itemView.post(new BatteryLayoutRunnable(courseHolder, 2));

                // Second pass that reads the percentage as a number. Text that does not parse is
                // logged and skips the fill, leaving the visibility set elsewhere.
                String percentageStr2 = courseItem.completionPercentage;
                if (percentageStr2 != null) {
                    try {
                        // Float.parseFloat accepts forms such as "45", "45.5" or " 45 "; any other
                        // text throws and is caught below.
                        float percentage = Float.parseFloat(percentageStr2);

                        Log.d("percentageDebug", "position = " + position + ", percentage = " + percentage);

                        // The views are looked up again by id, so a row layout without them skips
                        // this block.
                        View batteryLayout = courseHolder.itemView.findViewById(R.id.battery_layout);
                        View batteryFill = courseHolder.itemView.findViewById(R.id.battery_fill);

                        if (batteryLayout != null && batteryFill != null) {
                            // An exact 0f covers "0", "0.0" and "00". Such a bar is made invisible
                            // but keeps its space, and no fill is posted.
                            if (percentage == 0f) {
                                batteryLayout.setVisibility(View.INVISIBLE);
                                batteryLayout.requestLayout();
                                Log.d("BatteryDebug", "position = " + position + ", battery layout is hidden because percentage is 0");
                            } else {
                                batteryLayout.setVisibility(View.VISIBLE);
                                batteryLayout.requestLayout();
                                Log.d("BatteryDebug", "position = " + position + ", battery layout is visible");

                                // Posted on the bar itself so that it runs after layout, when
                                // BatteryFillRunnable can read a real width. For example, 45 on a
                                // 200 px bar gives a 90 px fill.
                                batteryLayout.post(new BatteryFillRunnable(this, batteryLayout, position, percentage, batteryFill));
                            }
                        }

                    } catch (NumberFormatException e) {
                        Log.e("BatteryDebug", "Invalid percentage at position " + position + ": " + courseItem.completionPercentage, e);
                    }
                }


                String completionPercentage = courseItem.completionPercentage;
                LinearLayout batteryLayout = courseHolder.batteryLayout;
                // Third visibility rule: null or "0" hides the bar and anything else shows it. For
                // "0.0" this turns the invisible result of the numeric check back to visible.
                if (completionPercentage != null && !completionPercentage.trim().equals("0")) {
                    batteryLayout.setVisibility(View.VISIBLE);
                } else {
                    batteryLayout.setVisibility(View.INVISIBLE);
                }

                batteryLayout.requestLayout();

                // rewardLabel must be non-null. Empty or "0" means no reward, so the label is
                // hidden and the bar shown. Any other text hides the bar and shows the text with
                // the reward icon at its start.
                if (courseItem.rewardLabel.isEmpty()) {
                    TextView txtFree = courseHolder.freeLabel;
                    txtFree.setVisibility(View.GONE);

                    batteryLayout.setVisibility(View.VISIBLE);

                } else if (courseItem.rewardLabel.equals("0")) {
                    TextView txtFree = courseHolder.freeLabel;
                    txtFree.setVisibility(View.GONE);

                    batteryLayout.setVisibility(View.VISIBLE);

                } else {
                    batteryLayout.setVisibility(View.GONE);
                    TextView txtFree = courseHolder.freeLabel;
                    txtFree.setText(courseItem.rewardLabel);
                    txtFree.setVisibility(View.VISIBLE);

                    // Show the reward icon to the left of the label
                    txtFree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_reward, 0, 0, 0);
                }

                StringBuilder tagBuilder = new StringBuilder("onBindViewHolder: ");
                tagBuilder.append(courseItem.tag);

                Log.d("tag_app", tagBuilder.toString());
                // imagePath is appended to a fixed content upload path.
                Glide.with(context).load("https://media.learning-portal.example/uploads/data/content/" + courseItem.imagePath).into(courseHolder.thumbnail);

                courseHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(13, this, courseItem));
                courseHolder.itemView.findViewById(R.id.buy).setOnClickListener(new androidx.appcompat.widget.c(20, this, courseItem));
                return;

            default:
                // Order row branch.
                SummaryViewHolder summaryHolder = (SummaryViewHolder) holder;
                Course course = (Course) items.get(position);

                this.userId = context.getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");

                try {
                    // Both dates are parsed before either text is set, so a failure in either
                    // parse leaves both date views unchanged.
                    Date date = this.dateTimeFormat.parse(course.addedDate);
                    Date date2 = this.dateTimeFormat.parse(course.expiredDate);

                    // line3 is the purchase_date view and line2 is the expiry_date view, as wired
                    // in onCreateViewHolder.
                    summaryHolder.line3.setText(this.dayFormat.format(date));

                    summaryHolder.line2.setText(this.dayFormat.format(date2));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                summaryHolder.title.setText(course.courseName);
                // Order rows prefix the price with "RS.", while course cards use the rupee sign.
                summaryHolder.line1.setText("RS." + course.price);
                summaryHolder.line4.setText("#Order ID:" + course.id);

                summaryHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c(15, this, course));

                // For showing the date between the current date and the expiry date

                // Get current date
                Date today = new Date();
                new Date();

                // Uses the same day comparison as CourseAdapter: both dates go through dd-MM-yyyy
                // strings, so only the calendar day counts.
                String todayStr = new SimpleDateFormat("dd-MM-yyyy").format(today);
                String endDateStr = "";
                try {
                    // These casts depend on the mode 1 constructor having stored date formats in
                    // parser and formatter.
                    Date date2 = ((SimpleDateFormat) this.parser).parse(course.expiredDate);
                    endDateStr = ((SimpleDateFormat) this.formatter).format(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Print the formatted dates


                Log.d("dateBeforeString", "onBindViewHolder: " + todayStr);
                Log.d("dateAfterString", "onBindViewHolder: " + endDateStr);

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                    // Parsing today's own string back gives midnight today.
                    Date todayDate = sdf.parse(todayStr);
                    Date endDate2 = new SimpleDateFormat("dd-MM-yyyy").parse(endDateStr);

                    // Calculate difference in milliseconds
                    long diffInMillis = endDate2.getTime() - todayDate.getTime();

                    // Convert to days
                    float daysBetween = diffInMillis / (1000 * 60 * 60 * 24);

                    // The long division by 86,400,000 gives whole days even though the result is
                    // stored in a float. An end day 3 days ahead gives 3, and yesterday gives -1.
                    Log.d("daysBetween:", "onBindViewHolder: " + daysBetween);

                    // Print result
                    Log.d("New DAYS:", "onBindViewHolder: " + Math.round(daysBetween));
                    // Course has expired when the day difference is negative
                    boolean isExpired = Math.round(daysBetween) < 0;

                    Log.d("Compare", "onBindViewHolder: " + isExpired);

                    // A negative difference means the end date has passed
                    if (Math.round(daysBetween) < 0) {
                        // In both branches the outcome is only logged, so the expiry check does
                        // not change the row's views.
                        boolean stillExpired = Math.round(daysBetween) < 0;
                        Log.d("Compare", "onBindViewHolder: " + stillExpired);
                    } else {
                        Log.d("reportDate", "onBindViewHolder: " + new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Switches on the field rather than the viewType parameter, so the layout depends only on
        // which constructor was used.
        switch (this.viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_horizontal, parent, false);
                CourseViewHolder2 holder = new CourseViewHolder2(itemView);
                holder.duration = (TextView) itemView.findViewById(R.id.duration);
                holder.price = (TextView) itemView.findViewById(R.id.price);
                holder.title = (TextView) itemView.findViewById(R.id.name);
                holder.thumbnail = (ImageView) itemView.findViewById(R.id.image);
                holder.writer = (TextView) itemView.findViewById(R.id.writer);
                TextView textViewForBuy = (TextView) itemView.findViewById(R.id.buy);
                holder.videoCount = (TextView) itemView.findViewById(R.id.courseVedioCount);
                holder.freeLabel = (TextView) itemView.findViewById(R.id.txt_free);
                holder.batteryLayout = (LinearLayout) itemView.findViewById(R.id.battery_layout);
                View view = itemView.findViewById(R.id.battery_fill);
                holder.batteryFill = view;
                // New cards start with a zero-width fill, so the bar looks empty until a posted
                // BatteryFillRunnable sets the width.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.width = 0;
                view.setLayoutParams(lp);
                return holder;
            default:
                // Order rows use the item_order layout.
                View itemView_ = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
                SummaryViewHolder holder2 = new SummaryViewHolder(itemView_);
                holder2.line3 = (TextView) itemView_.findViewById(R.id.purchase_date);
                holder2.line4 = (TextView) itemView_.findViewById(R.id.tv_order_no);
                holder2.line1 = (TextView) itemView_.findViewById(R.id.price);
                holder2.title = (TextView) itemView_.findViewById(R.id.name);
                RelativeLayout summaryPayment = (RelativeLayout) itemView_.findViewById(R.id.payment);
                holder2.line2 = (TextView) itemView_.findViewById(R.id.expiry_date);
                return holder2;
        }
    }

    /**
     * Course-card constructor. It sets viewType 0 and leaves parser and formatter null; this mode
     * never reads them as date formats.
     */
    public CourseOrderAdapter(ArrayList items, MainActivity mainActivity) {
        super();
        this.viewType = 0;
        this.items = items;
        this.context = mainActivity;
    }

}
