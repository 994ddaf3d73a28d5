/*
 * Click listener behind most taps on rows, cards and dialog buttons in the app. The constructor
 * fixes a mode, an owner (a screen or adapter) and an item (a dialog or model). onClick casts the
 * owner and item to the classes that mode belongs to, then starts a screen with extras, closes a
 * dialog, opens checkout, or validates and posts a note through addNote or updateNote. Screens
 * started from some adapters go through start, which copes with a context that is not an Activity.
 * Modes that are not listed do nothing.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selbevo.collectivenew.Activites.CourseDetails;
import com.selbevo.collectivenew.Activites.MyCourse.ChapterList;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourseVideoDetails;
import com.selbevo.collectivenew.Activites.MyCourse.VideoList;
import com.selbevo.collectivenew.Activites.New_Root.earning_surveys.CompleteSurveyActivity;
import com.selbevo.collectivenew.Activites.Notepad.AddNoteListener;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadDetailActivity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadModel;
import com.selbevo.collectivenew.Activites.Notepad.NotepadUpdateResponseHandler;
import com.selbevo.collectivenew.Activites.Quiz.QuizAdapter;
import com.selbevo.collectivenew.Activites.Quiz.ResultActivity;
import com.selbevo.collectivenew.Activites.VideoDetails;
import com.selbevo.collectivenew.Activites.reports.CertificateItem;
import com.selbevo.collectivenew.Adapters.ChapterAdapter;
import com.selbevo.collectivenew.Adapters.CourseOrderAdapter;
import com.selbevo.collectivenew.Adapters.MultiTypeAdapter;
import com.selbevo.collectivenew.Forms.Login;
import com.selbevo.collectivenew.Models.ChapterItem;
import com.selbevo.collectivenew.Models.Course;
import com.selbevo.collectivenew.Models.CourseItem;
import com.selbevo.collectivenew.Models.UserCourseItem;
import com.selbevo.collectivenew.Models.CourseVideoModel;
import com.selbevo.collectivenew.Models.SurveyItem;
import com.selbevo.collectivenew.R;

import java.util.HashMap;

/**
 * The app's click handlers, merged here by the release build. a_2 picks the handler; b_2 is the
 * screen or adapter that set it and c_2 the dialog or row item it acts on.
 */
public final class c implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the owner and item must match the classes that branch casts
     * them to.
     */
    public final int a_2;
    public final Object b_2;
    public final Object c_2;

    public c(int mode, Object owner, Object item) {
        this.a_2 = mode;
        this.b_2 = owner;
        this.c_2 = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a_2) {
            case 4:
            case 5:
                // OK on the "Image Uploaded" dialog of Invite_Friends_Activity (4) or
                // Invite_Upload_Activity (5): the upload is done, so the screen closes too.
                ((Dialog) this.c_2).dismiss();
                ((Activity) this.b_2).finish();
                return;
            case 7:
                // Mode 7 is the save button of the add-note dialog; the dialog stays open if the
                // form is incomplete.
                addNote((NotepadActivity) this.b_2, (Dialog) this.c_2);
                return;
            case 8: {
                MultiCardAdapter adapter = (MultiCardAdapter) this.b_2;
                NotepadModel note = (NotepadModel) this.c_2;
                // Mode 8: a note card opens its detail screen. adapter.context is used directly,
                // so it must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, unlike
                // the modes that go through start.
                Intent intent = new Intent(adapter.context, NotepadDetailActivity.class);
                intent.putExtra("id", note.id);
                intent.putExtra("title", note.title);
                intent.putExtra("desc", note.description);
                adapter.context.startActivity(intent);
                return;
            }
            case 9:
                // Mode 9 is the save button of the edit dialog on the note detail screen.
                updateNote((NotepadDetailActivity) this.b_2, (Dialog) this.c_2);
                return;
            case 10: {
                // A certificate from the log opens the result screen, which loads it for the
                // course; "isFromLog" makes its done button just close it.
                MultiCardAdapter adapter = (MultiCardAdapter) this.b_2;
                Intent intent = new Intent(adapter.context, ResultActivity.class);
                intent.putExtra("course_id", ((CertificateItem) this.c_2).courseId);
                intent.putExtra("isFromLog", true);
                adapter.context.startActivity(intent);
                return;
            }
            case 12: {
                ChapterAdapter adapter = (ChapterAdapter) this.b_2;
                ChapterItem chapter = (ChapterItem) this.c_2;
                Intent intent = new Intent(adapter.context, VideoList.class);
                intent.putExtra("id", chapter.id);
                intent.putExtra("name", chapter.name);
                intent.putExtra("course_id", chapter.courseId);
                intent.putExtra("course_available", chapter.available);
                intent.putExtra("is_course_available", chapter.buyFlag);
                adapter.context.startActivity(intent);
                // Calling overridePendingTransition on adapter.context means this adapter's
                // context is an Activity.
                adapter.context.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            case 13: {
                // A store card opens the page of its course.
                CourseOrderAdapter adapter = (CourseOrderAdapter) this.b_2;
                CourseItem course = (CourseItem) this.c_2;
                Intent intent = new Intent(adapter.context, CourseDetails.class);
                intent.putExtra("id", course.id);
                intent.putExtra("name", course.title);
                intent.putExtra("price", course.price);
                intent.putExtra("image", course.imagePath);
                // start adds FLAG_ACTIVITY_NEW_TASK when adapter.context is not an Activity, so
                // the card works whatever context built the adapter.
                start(adapter.context, intent);
                return;
            }
            case 14: {
                // A course video row plays the video file it names.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.b_2;
                Intent intent = new Intent(adapter.context, VideoDetails.class);
                // Only the row's videos field is sent, under "url"; the player receives nothing
                // else.
                intent.putExtra("url", ((UserCourseItem) this.c_2).videos);
                start(adapter.context, intent);
                return;
            }
            case 15: {
                // An order row opens the bought course's chapters.
                CourseOrderAdapter adapter = (CourseOrderAdapter) this.b_2;
                Course course = (Course) this.c_2;
                Intent intent = new Intent(adapter.context, ChapterList.class);
                intent.putExtra("id", course.id);
                intent.putExtra("name", course.courseName);
                intent.putExtra("course_videos", course.courseVideos);
                intent.putExtra("image", course.courseImage);
                // buy_flag is always "1" here, the same value the home screen's continue-learning
                // card sends to ChapterList.
                intent.putExtra("buy_flag", "1");
                start(adapter.context, intent);
                return;
            }
            case 16: {
                MultiCardAdapter adapter = (MultiCardAdapter) this.b_2;
                Intent intent = new Intent(adapter.context, CompleteSurveyActivity.class);
                // Mode 16: a survey card opens CompleteSurveyActivity with the survey's id and
                // title.
                intent.putExtra("survey_id", ((SurveyItem) this.c_2).id);
                intent.putExtra("title", ((SurveyItem) this.c_2).title);
                adapter.context.startActivity(intent);
                return;
            }
            case 17: {
                // A bought quiz or content row opens its details, like the first open row of a
                // course not bought.
                QuizAdapter adapter = (QuizAdapter) this.b_2;
                // The adapter's context must be a VideoList, because the course and item extras
                // are read from its fields.
                VideoList videoList = (VideoList) adapter.context;
                Intent intent = new Intent(videoList, MyCourseVideoDetails.class);
                Bundle extras = new Bundle();
                // The whole video model travels as a Serializable in the extras bundle, so
                // CourseVideoModel must stay serializable.
                extras.putSerializable("model", (CourseVideoModel) this.c_2);
                intent.putExtras(extras);
                intent.putExtra("id", videoList.itemId);
                intent.putExtra("name", videoList.firstName);
                intent.putExtra("course_id", videoList.courseId);
                intent.putExtra("course_available", videoList.courseAvailable);
                videoList.startActivity(intent);
                // finish removes the list from the back stack, so pressing back on the details
                // screen does not return to this VideoList.
                videoList.finish();
                return;
            }
            case 20: {
                // Buy on a store card: Razorpay checkout for the course price; the store gets the result.
                com.selbevo.collectivenew.Activites.MainActivity store = (com.selbevo.collectivenew.Activites.MainActivity) ((CourseOrderAdapter) this.b_2).context;
                CourseItem course = (CourseItem) this.c_2;
                // Set on the store screen before checkout is built, and set even when the price
                // fails to parse below.
                store.courseId = course.id;
                com.razorpay.Checkout checkout = new com.razorpay.Checkout();
                checkout.setKeyID("YOUR_RAZORPAY_KEY");
                try {
                    // The price string is multiplied by 100 and rounded, so "499.5" becomes
                    // 49950.0 and then 49950. A non-numeric price throws NumberFormatException,
                    // which is caught, so no checkout opens and only a stack trace is printed.
                    checkout.open(store, new org.json.JSONObject().put("name", course.title).put("currency", "INR")
                            .put("amount", Math.round(Double.parseDouble(course.price) * 100)));
                } catch (org.json.JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 18:
                // Exit on the blocked-account dialog closes the app.
                ((Dialog) this.c_2).dismiss();
                ((Login) this.b_2).finishAffinity();
                return;
            default:
                // 11 (category icon) and 19 (payment SDK app picker) have no handler in the app.
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK; an Activity context is started normally.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Sends the note typed in the add dialog; the list is fetched again once the reply is in.
    private static void addNote(NotepadActivity activity, Dialog dialog) {
        // title_et holds the title and name_et the description; both are trimmed, so input of only
        // spaces counts as empty and keeps the dialog open with a toast.
        String title = activity.title_et.getText().toString().trim();
        String description = activity.name_et.getText().toString().trim();
        if (title.isEmpty() || description.isEmpty()) {
            Toast.makeText(activity, "Please enter title and description", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the user cannot dismiss it while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        // The reload is tied to this dialog's dismissal, so it runs whatever dismisses the dialog,
        // not on one particular reply.
        progressDialog.setOnDismissListener(d -> activity.fetchNotes());
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("title", title);
        params.put("description", description);
        // One AddNoteListener serves as both the success and the error listener, and it is given
        // the progress dialog.
        AddNoteListener listener = new AddNoteListener(activity, progressDialog);
        com.payu.upisdk.util.a.post(activity, "https://appadmin.example/api/Notepad/add", params, listener, listener);
        // The input dialog closes only after the request is handed off; the early return above
        // leaves it open so the input can be corrected.
        dialog.dismiss();
    }

    // Sends the edited note; the screen shows the new text at once.
    private static void updateNote(NotepadDetailActivity activity, Dialog dialog) {
        String title = activity.title_et.getText().toString().trim();
        String description = activity.name_et.getText().toString().trim();
        if (title.isEmpty() || description.isEmpty()) {
            Toast.makeText(activity, "Please enter title and description", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built with 29 and shown through showLoader before the request; the same object goes to
        // NotepadUpdateResponseHandler.
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(activity);
        HashMap<String, String> params = new HashMap<>();
        // An update sends the note's id as well as the user, whereas an add sends only user_id,
        // title and description.
        params.put("id", activity.note_id);
        params.put("user_id", activity.userId);
        params.put("title", title);
        params.put("description", description);
        NotepadUpdateResponseHandler handler = new NotepadUpdateResponseHandler(activity, loader);
        com.payu.upisdk.util.a.post(activity, "https://appadmin.example/api/Notepad/update", params, handler, handler);
        // Fields and views change right after the request is handed off, before any reply, so the
        // screen shows the edit even if the update fails.
        activity.title = title;
        activity.desc = description;
        activity.toolbarlbl.setText(title);
        activity.desc_txt.setText(description);
        dialog.dismiss();
    }
}
