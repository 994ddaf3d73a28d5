/*
 * Practice home screen. On start it asks Firebase for the messaging token and sends the user data
 * request. The reply to that request goes to UserDataListener, which the class comment says chains
 * the category request. Six menu views share PracticeMenuClickListener and are told apart by their
 * index. The public Binding holder gives the listeners the views they fill. Back opens an exit or
 * logout dialog, and each of its two buttons gets a LogoutClickListener with its own code.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selbevo.collectivenew.Activites.MyCourse.MyCourse;
import com.selbevo.collectivenew.Models.CategoryItem;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;

/**
 * Practice home: shows the wallet, then the practice categories (a tap opens its quiz), with a menu
 * of report, donation, chat, notepad and wallet, and an exit / logout dialog on back.
 */
public class PracticeTest extends AppCompatActivity {
    public static int requestCode = 0;
    /**
     * Filled by hand in onCreate. Until then its fields are null, and so is binding itself.
     */
    public Binding binding;
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public String fcmToken;

    /** The views the listeners fill: the wallet, the prize line and the category list. */
    public static final class Binding {
        public TextView questionCountView, totalPrizeView;
        /**
         * Despite its name, this is the RecyclerView that shows the category grid in two columns.
         */
        public RecyclerView mediaUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_test);
        binding = new Binding();
        binding.questionCountView = findViewById(R.id.question_count);
        binding.totalPrizeView = findViewById(R.id.total_question_prize);
        binding.mediaUri = findViewById(R.id.media_list);
        binding.mediaUri.setLayoutManager(new GridLayoutManager(this, 2));
        // A view's index in this array is the code its PracticeMenuClickListener receives, for
        // example practice_donate gets 2. Reordering the array changes what each view does.
        int[] menu = {R.id.practice_report, R.id.practice_back, R.id.practice_donate, R.id.practice_chat, R.id.practice_notepad, R.id.practice_wallet};
        for (int i = 0; i < menu.length; i++) {
            findViewById(menu[i]).setOnClickListener(new PracticeMenuClickListener(this, i));
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PracticeCategoryListener(this));
        retryRequest();
    }

    /** (Re)sends the user data request; its answer chains the category request. */
    public void retryRequest() {
        // A new UserDataListener is made for success and another for error, so the two share no
        // state.
        com.payu.upisdk.util.a.w(this).add(new MindGymPostRequest(this,
                "https://appadmin.learnhub.example/api/User/Userprofile", new UserDataListener(this), new UserDataListener(this), 0));
    }

    @Override
    public void onBackPressed() {
        // Passing null listeners still creates both buttons. Setting the real listeners after
        // show() is needed because getButton returns null until the dialog has been shown.
        // Replacing the button listeners this way also stops the automatic dismiss, which is why
        // the dialog is passed to LogoutClickListener.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit or logout?")
                .setPositiveButton("Exit", null).setNegativeButton("Logout", null).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new LogoutClickListener(this, dialog, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new LogoutClickListener(this, dialog, 1));
    }

    /** Forgets the logged-in user: clears every key of "login_portal". */
    public static void clearSession(PracticeTest activity) {
        // apply() commits in memory at once and writes to disk in the background. Keys stored
        // anywhere else are not touched.
        activity.getSharedPreferences("login_portal", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static String getDeviceId(Context context) {
        // Returns whatever MyCourse.getDeviceId3 returns for this context.
        return MyCourse.getDeviceId3(context);
    }
}
