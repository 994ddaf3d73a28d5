/*
 * Drives one RecyclerView in one of three modes, fixed by the constructor used: quiz questions,
 * course video chapters, or UPI payment apps. The viewType field, not the itemViewType argument,
 * picks both the layout built in onCreateViewHolder and the binding done in onBindViewHolder, so
 * every row of one adapter is the same kind. The untyped listener and state fields change meaning
 * with the mode. Quiz answers are kept on each QuizQuestion's selectedOption, which
 * OptionClickListener writes on a tap and onBindViewHolder reads to redraw the tick.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.MyCourse.VideoList;
import com.selbevo.collectivenew.Adapters.CategoryClickListener2;
import com.selbevo.collectivenew.Adapters.VideoChapterHolder;
import com.selbevo.collectivenew.Models.CourseVideoModel;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import java.util.List;

public final class QuizAdapter extends RecyclerView.Adapter {
    // 0: quiz questions, 1: video chapters, 2: UPI apps
    public final int viewType;
    /**
     * Holds QuizQuestion items in quiz mode, CourseVideoModel items in chapter mode and
     * com.payu.upisdk.upiintent.a items in UPI mode; binding casts each element to the type for
     * the mode.
     */
    public final List items;
    public final Context context;
    /**
     * Quiz mode holds the OptionSelectListener that OptionClickListener calls; UPI mode holds the
     * activity cast to com.payu.upisdk.upiinterface.a; chapter mode sets it to the login_portal
     * SharedPreferences on each bind.
     */
    public Object listener;
    /**
     * Quiz mode holds a boolean array with one slot per question; UPI mode holds the upiSdk
     * object; chapter mode sets it to the stored user_id string on each bind.
     */
    public Object state;

    public QuizAdapter(Context context, ArrayList items, OptionSelectListener listener) {
        super();
        viewType = 0;
        new ArrayList<>();
        this.items = items;
        this.context = context;
        this.listener = listener;
        // The array is sized once from the list here, so it does not grow if items are later added
        // to the same list.
        this.state = new boolean[items.size()];
    }

    /**
     * Chapter mode leaves listener and state null until the first row is bound.
     */
    public QuizAdapter(ArrayList items, VideoList context) {
        super();
        viewType = 1;
        this.items = items;
        this.context = context;
    }

    public QuizAdapter(ArrayList items, Activity context, com.payu.upisdk.j upiSdk) {
        super();
        viewType = 2;
        this.items = items;
        this.context = context;
        // The activity must implement com.payu.upisdk.upiinterface.a, or this cast throws
        // ClassCastException.
        this.listener = (com.payu.upisdk.upiinterface.a) context;
        this.state = upiSdk;
    }

    @Override
    public final int getItemCount() {
        // Each mode returns the size of the same items list; the casts to ArrayList do not change
        // the count.
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                QuizViewHolder quizHolder = (QuizViewHolder) holder;
                // A holder marked not recyclable is not reused for another position, so its ticks
                // and click listeners stay with the question it was bound to.
                quizHolder.setIsRecyclable(false);
                QuizQuestion item = (QuizQuestion) ((ArrayList) items).get(position);
                String question = item.question;
                quizHolder.questionText.setText(question);
                String option1 = item.option1;
                quizHolder.option1Text.setText(option1);
                String option2 = item.option2;
                quizHolder.option2Text.setText(option2);
                String option3 = item.option3;
                quizHolder.option3Text.setText(option3);
                String option4 = item.option4;
                quizHolder.option4Text.setText(option4);
                // Labels are one-based: position 2 in a list of 10 shows "3/10" and "Question 3".
                int num = position + 1;
                String countLabel = num + "/" + ((ArrayList) items).size();
                quizHolder.countText.setText(countLabel);
                String titleLabel = "Question " + num;
                quizHolder.questionTitle.setText(titleLabel);
                // When no answer has been chosen, the ticks keep the visibility they already have.
                if (((QuizQuestion) ((ArrayList) items).get(position)).selectedOption != null) {
                    String selected = item.selectedOption;
                    selected.getClass();
                    // 65535 marks no match, and the second switch then touches no tick. A
                    // one-letter string's hashCode is its character code, so "B" hashes to 66,
                    // passes equals, gives index 1 and shows only tick2; any other value, such as
                    // "E", keeps 65535.
                    char optionIndex = 65535;
                    switch (selected.hashCode()) {
                        case 65:
                            if (selected.equals("A")) {
                                optionIndex = 0;
                                break;
                            }
                            break;
                        case 66:
                            if (selected.equals("B")) {
                                optionIndex = 1;
                                break;
                            }
                            break;
                        case 67:
                            if (selected.equals("C")) {
                                optionIndex = 2;
                                break;
                            }
                            break;
                        case 68:
                            if (selected.equals("D")) {
                                optionIndex = 3;
                                break;
                            }
                            break;
                    }
                    switch (optionIndex) {
                        case 0:
                            quizHolder.tick1.setVisibility(View.VISIBLE);
                            quizHolder.tick2.setVisibility(View.GONE);
                            quizHolder.tick3.setVisibility(View.GONE);
                            quizHolder.tick4.setVisibility(View.GONE);
                            break;
                        case 1:
                            quizHolder.tick2.setVisibility(View.VISIBLE);
                            quizHolder.tick3.setVisibility(View.GONE);
                            quizHolder.tick4.setVisibility(View.GONE);
                            quizHolder.tick1.setVisibility(View.GONE);
                            break;
                        case 2:
                            quizHolder.tick3.setVisibility(View.VISIBLE);
                            quizHolder.tick4.setVisibility(View.GONE);
                            quizHolder.tick1.setVisibility(View.GONE);
                            quizHolder.tick2.setVisibility(View.GONE);
                            break;
                        case 3:
                            quizHolder.tick4.setVisibility(View.VISIBLE);
                            quizHolder.tick1.setVisibility(View.GONE);
                            quizHolder.tick2.setVisibility(View.GONE);
                            quizHolder.tick3.setVisibility(View.GONE);
                            break;
                    }
                }
                // Actions 0 to 3 pair card1 to card4 with options A to D. Each listener captures
                // this position, item and holder, so the listeners are rebuilt on each bind.
                OptionClickListener listenerA = new OptionClickListener(this, position, item, quizHolder, 0);
                quizHolder.card1.setOnClickListener(listenerA);
                OptionClickListener listenerB = new OptionClickListener(this, position, item, quizHolder, 1);
                quizHolder.card2.setOnClickListener(listenerB);
                OptionClickListener listenerC = new OptionClickListener(this, position, item, quizHolder, 2);
                quizHolder.card3.setOnClickListener(listenerC);
                OptionClickListener listenerD = new OptionClickListener(this, position, item, quizHolder, 3);
                quizHolder.card4.setOnClickListener(listenerD);
                break;
            case 1:
                VideoChapterHolder chapterHolder = (VideoChapterHolder) holder;
                CourseVideoModel model = (CourseVideoModel) ((ArrayList) items).get(position);
                Log.d("flag", "flag: " + model.flag);
                android.support.v4.media.d.z(new StringBuilder("buy_flag: "), model.buyFlag, "buy_flag");
                // Chapters not bought: only the first is open and the rest show the lock, all with
                // the same click handler. Bought chapters with flag "1" get another handler, and
                // any other flag shows the lock and clears rootLayout's click listener.
                if (model.buyFlag.equals("0")) {
                    if (position == 0) {
                        chapterHolder.lockIcon.setVisibility(View.INVISIBLE);
                        chapterHolder.lockIcon.setImageResource(R.drawable.play_quiz);
                        chapterHolder.playQuizIcon.setVisibility(View.VISIBLE);
                    } else {
                        chapterHolder.lockIcon.setVisibility(View.VISIBLE);
                        chapterHolder.playQuizIcon.setVisibility(View.INVISIBLE);
                    }
                    chapterHolder.rootLayout.setOnClickListener(new CategoryClickListener2(this, position, model, 1));
                } else if (model.flag.equals("1")) {
                    chapterHolder.lockIcon.setVisibility(View.INVISIBLE);
                    chapterHolder.playQuizIcon.setVisibility(View.VISIBLE);
                    chapterHolder.rootLayout.setOnClickListener(new androidx.appcompat.widget.c(17, this, model));
                } else {
                    chapterHolder.lockIcon.setVisibility(View.VISIBLE);
                    chapterHolder.playQuizIcon.setVisibility(View.INVISIBLE);
                    chapterHolder.rootLayout.setOnClickListener(null);
                }
                // The login_portal preferences and user_id (empty when absent) are read again on
                // every chapter bind and overwrite listener and state.
                Object prefs = context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
                listener = prefs;
                state = ((SharedPreferences) prefs).getString("user_id", "");
                chapterHolder.nameView.setText(model.title);
                String percent = model.percent;
                String obtained = model.obtained;
                String marks = model.marks;
                String total = model.total;
                Log.d("buy_flag", "buy_flag: " + model.buyStatus);
                // percent is parsed before obtained is checked, so it must be numeric text even
                // for a chapter with no attempt; text such as "null" makes parseDouble throw
                // NumberFormatException.
                double percentage = Double.parseDouble(percent);
                // These resets run after the buy-flag block, so the playQuizIcon visibility chosen
                // there is replaced by the score outcome below.
                ImageView playQuizIcon = chapterHolder.playQuizIcon;
                playQuizIcon.setVisibility(View.VISIBLE);
                ImageView retakeQuizIcon = chapterHolder.retakeQuizIcon;
                retakeQuizIcon.setVisibility(View.INVISIBLE);
                ImageView doneQuizIcon = chapterHolder.doneQuizIcon;
                doneQuizIcon.setVisibility(View.INVISIBLE);
                // obtained is compared with the literal text "null", and that case keeps the play
                // icon. A percentage under 33.33, for example "25" giving 25.0, shows retake;
                // anything else, such as "40", shows done. Both scored cases colour the marks text
                // with colorPrimary.
                if (obtained.equals("null")) {
                    playQuizIcon.setVisibility(View.VISIBLE);
                    doneQuizIcon.setVisibility(View.INVISIBLE);
                } else if (percentage < 33.33) {
                    playQuizIcon.setVisibility(View.INVISIBLE);
                    retakeQuizIcon.setVisibility(View.VISIBLE);
                    chapterHolder.obtainedView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    chapterHolder.totalView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    playQuizIcon.setVisibility(View.INVISIBLE);
                    retakeQuizIcon.setVisibility(View.INVISIBLE);
                    doneQuizIcon.setVisibility(View.VISIBLE);
                    chapterHolder.obtainedView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    chapterHolder.totalView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                // The marks row is hidden only when both marks and total are "null". Marks "8" and
                // total "10" show "Marks: 8/" followed by "10", and a single "null" is shown as
                // text.
                if (marks.equals("null") && total.equals("null")) {
                    chapterHolder.marksLayout.setVisibility(View.GONE);
                } else {
                    chapterHolder.marksLayout.setVisibility(View.VISIBLE);
                    chapterHolder.obtainedView.setText("Marks: " + model.marks + "/");
                    chapterHolder.totalView.setText(model.total);
                }
                // contentType "0" is shown as a video with its duration, for example "12 min"; "1"
                // is shown as Image and "2" as Pdf. Any other value leaves typeIcon and infoView
                // as they were.
                if (model.contentType.equals("1")) {
                    chapterHolder.typeIcon.setImageResource(R.drawable.ic_baseline_library_books_24);
                    chapterHolder.typeIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                    chapterHolder.infoView.setText("Image");
                } else if (model.contentType.equals("0")) {
                    chapterHolder.typeIcon.setImageResource(R.drawable.play_button);
                    chapterHolder.typeIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                    chapterHolder.infoView.setText(model.duration + " min");
                } else if (model.contentType.equals("2")) {
                    chapterHolder.typeIcon.setImageResource(R.drawable.ic_pdf);
                    chapterHolder.typeIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
                    chapterHolder.infoView.setText("Pdf");
                    break;
                }
                break;
            default:
                com.payu.upisdk.upiintent.b upiHolder = (com.payu.upisdk.upiintent.b) holder;
                // The item is looked up by the holder's adapter position rather than by the
                // position argument.
                com.payu.upisdk.upiintent.a upiAppItem = (com.payu.upisdk.upiintent.a) items.get(upiHolder.getAdapterPosition());
                String appName = upiAppItem.a;
                upiHolder.b.setText(appName);
                Context context = this.context;
                String packageName = upiAppItem.b;
                // drawable stays null when the package is not installed or the lookup throws a
                // RuntimeException; the error is logged, and setImageDrawable(null) leaves the
                // icon empty.
                Drawable drawable = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // Flags 0 asks for basic package info, whose applicationInfo is enough for
                    // getApplicationIcon.
                    drawable = context.getPackageManager().getApplicationIcon(packageManager.getPackageInfo(packageName, 0).applicationInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    com.payu.upisdk.util.a.f("UpiUtil: getAppIcon: NameNotFoundException: " + e.getMessage());
                } catch (RuntimeException e2) {
                    com.payu.upisdk.util.a.e("UpiUtil- RuntimeException " + e2.getMessage());
                }
                upiHolder.a.setImageDrawable(drawable);
                androidx.appcompat.widget.c clickListener = new androidx.appcompat.widget.c(19, this, upiAppItem);
                upiHolder.c.setOnClickListener(clickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (viewType) {
            case 0:
                // Only the question text, title, count, four option texts, four cards and four
                // ticks are kept on the holder; the Options label is set once here.
                View view = LayoutInflater.from(this.context).inflate(R.layout.quiz_demo, parent, false);
                QuizViewHolder quizViewHolder = new QuizViewHolder(view);
                new ArrayList<>();
                view.findViewById(R.id.marks);
                quizViewHolder.questionText = (TextView) view.findViewById(R.id.questionDataPage);
                view.findViewById(R.id.answerDataPage);
                ((TextView) view.findViewById(R.id.answerDataPage)).setText("Options : ");
                view.findViewById(R.id.general_statment_img);
                view.findViewById(R.id.question_img);
                view.findViewById(R.id.rltQuestionImage);
                quizViewHolder.questionTitle = (TextView) view.findViewById(R.id.QuestionTitle);
                quizViewHolder.countText = (TextView) view.findViewById(R.id.count);
                view.findViewById(R.id.comparesiveParagraph);
                view.findViewById(R.id.cardParegraphQuestion);
                View marksHeader = view.findViewById(R.id.rrQuestionsMarks);
                view.findViewById(R.id.lnr1);
                view.findViewById(R.id.lnr2);
                view.findViewById(R.id.lnr3);
                view.findViewById(R.id.comprehensive_question);
                view.findViewById(R.id.tvOptionBullet1);
                view.findViewById(R.id.tvOptionBullet2);
                view.findViewById(R.id.tvOptionBullet3);
                view.findViewById(R.id.tvOptionBullet4);
                view.findViewById(R.id.optionText1_img);
                view.findViewById(R.id.optionText2_img);
                view.findViewById(R.id.optionText3_img);
                view.findViewById(R.id.optionText4_img);
                view.findViewById(R.id.check_1);
                view.findViewById(R.id.check_2);
                view.findViewById(R.id.check_3);
                view.findViewById(R.id.check_4);
                quizViewHolder.option1Text = (TextView) view.findViewById(R.id.optionText1);
                quizViewHolder.option2Text = (TextView) view.findViewById(R.id.optionText2);
                quizViewHolder.option3Text = (TextView) view.findViewById(R.id.optionText3);
                quizViewHolder.option4Text = (TextView) view.findViewById(R.id.optionText4);
                quizViewHolder.card4 = (LinearLayout) view.findViewById(R.id.llCard4);
                quizViewHolder.card3 = (LinearLayout) view.findViewById(R.id.llCard3);
                quizViewHolder.card2 = (LinearLayout) view.findViewById(R.id.llCard2);
                quizViewHolder.card1 = (LinearLayout) view.findViewById(R.id.llCard);
                quizViewHolder.tick1 = (ImageView) view.findViewById(R.id.ivTick1);
                quizViewHolder.tick2 = (ImageView) view.findViewById(R.id.ivTick2);
                quizViewHolder.tick3 = (ImageView) view.findViewById(R.id.ivTick3);
                quizViewHolder.tick4 = (ImageView) view.findViewById(R.id.ivTick4);
                view.findViewById(R.id.ivFilter);
                // The marks header is hidden for every quiz row.
                marksHeader.setVisibility(View.GONE);
                return quizViewHolder;
            case 1:
                // Chapter rows inflate with the parent's context rather than the stored context.
                View chapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_chapter, parent, false);
                // Every chapter view that onBindViewHolder uses is looked up here, so binding
                // makes no findViewById calls.
                VideoChapterHolder videoChapterHolder = new VideoChapterHolder(chapterView);
                videoChapterHolder.nameView = (TextView) chapterView.findViewById(R.id.name);
                videoChapterHolder.lockIcon = (ImageView) chapterView.findViewById(R.id.lock);
                videoChapterHolder.infoView = (TextView) chapterView.findViewById(R.id.info);
                videoChapterHolder.marksLayout = (LinearLayout) chapterView.findViewById(R.id.lnr_marks);
                videoChapterHolder.obtainedView = (TextView) chapterView.findViewById(R.id.obtained_marks);
                videoChapterHolder.totalView = (TextView) chapterView.findViewById(R.id.total_marks);
                videoChapterHolder.rootLayout = (RelativeLayout) chapterView.findViewById(R.id.rl1);
                videoChapterHolder.playQuizIcon = (ImageView) chapterView.findViewById(R.id.play_quiz);
                videoChapterHolder.retakeQuizIcon = (ImageView) chapterView.findViewById(R.id.retake_quiz);
                videoChapterHolder.doneQuizIcon = (ImageView) chapterView.findViewById(R.id.done_quiz);
                videoChapterHolder.typeIcon = (ImageView) chapterView.findViewById(R.id.img_type);
                return videoChapterHolder;
            default:
                // UPI rows use the layout resource from the payu SDK, and binding reads the
                // holder's a, b and c views.
                View upiView = LayoutInflater.from(this.context).inflate(com.payu.upisdk.f.cb_layout_package_list, parent, false);
                return new com.payu.upisdk.upiintent.b(upiView);
        }
    }
}
