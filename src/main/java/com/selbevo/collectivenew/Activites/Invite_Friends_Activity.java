/*
 * Builds an invite screen that asks the user to share the app on social media, upload a screenshot
 * and wait for approval of a free course. onCreate reads the user id from the "login_portal"
 * preferences and the course name and id from the launching intent. It then applies any saved
 * "Language" tag, fills the text views with emoji and bold-prefixed step text, and gives eight
 * views their own InviteFriendsClickListener. onStart re-reads "LanguageType" to highlight the
 * English or Hindi toggle. A picked image returns through onActivityResult and goes to
 * InviteImageUploadTask, and showUploadedDialog shows a non-cancelable confirmation.
 */
package com.selbevo.collectivenew.Activites;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

import java.io.File;
import java.util.Objects;

public class Invite_Friends_Activity extends AppCompatActivity {
    /**
     * Created in onCreate with argument 29; onActivityResult calls showLoader on it before
     * starting an upload, so it must exist before any result arrives.
     */
    public com.airbnb.lottie.network.c apiClient;

    public LinearLayout hindiLayout, englishLayout;
    public TextView titleText,line1Text,line2Text,send1Text,send2Text,send3Text;
    public LinearLayout step1Layout,step2Layout;
    public ImageView whatsappIcon, facebookIcon, instagramIcon;
    public TextView englishLangText,hindiLangText;
    public File imageFile;
    /**
     * onActivityResult calls equals on this, so it must be non-null when a successful pick
     * returns; only "1" starts an upload here.
     */
    public String uploadType;
    public String userId;
    public String courseId;
    public String courseName;
    public androidx.core.provider.d preferenceHelper;
    public String pendingText = "";
    /**
     * The initial 1 is replaced in every onStart by the stored "LanguageType", which reads as 0
     * when the key is absent.
     */
    public int languageType = 1;
    public String shareText;

    /**
     * On API 33 and later the tag list goes to the platform LocaleManager as the app-wide locale.
     * Earlier versions copy the current resource configuration and change it only when the
     * requested list differs from LocaleListCompat's default.
     */
    public final void setAppLanguage(String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager localeManager = getSystemService(LocaleManager.class);
            localeManager.setApplicationLocales(LocaleList.forLanguageTags(language));
        } else {
            final androidx.core.os.LocaleListCompat appLocale = androidx.core.os.LocaleListCompat.forLanguageTags(language);

            final android.content.res.Configuration result = new android.content.res.Configuration(getResources().getConfiguration());
            Objects.requireNonNull(appLocale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Object localeManagerObject = getSystemService(LocaleManager.class);
                if (localeManagerObject != null) {
                    ((LocaleManager) localeManagerObject).setApplicationLocales(
                            LocaleList.forLanguageTags(appLocale.toLanguageTags()));
                }
            } else if (!appLocale.equals(androidx.core.os.LocaleListCompat.getDefault())) {
                // Locale.setDefault is process-wide, so it and the resource configuration update
                // happen together under the class lock; only the first locale of the list is used.
                synchronized (Invite_Friends_Activity.class) {
                    java.util.Locale.setDefault(appLocale.get(0)); result.setLocale(appLocale.get(0));
                    getResources().updateConfiguration(result, getResources().getDisplayMetrics());
                }
            }
        }
    }

    /**
     * Inflates common_dialog, blocks back and outside dismissal, sets the pending-approval message
     * and gives btn_1 a listener built from index 4, this activity and the dialog.
     */
    public final void showUploadedDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.common_dialog, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog dialogSell = dialogBuilder.create();
        dialogSell.show();
        final Button btn_yes = (Button) dialogSell.findViewById(R.id.btn_1);
        TextView txt_msg = (TextView) dialogSell.findViewById(R.id.tv_msg);
        txt_msg.setText("Image Uploaded \n You can view these course for free after approval. \n Please wait for conformation.");
        btn_yes.setOnClickListener(new androidx.appcompat.widget.c(4, this, dialogSell));
        dialogSell.show();
    }

    /**
     * Only RESULT_OK with request code 2 and uploadType "1" does anything. The returned Uri is
     * wrapped in a one-element array for InviteImageUploadTask with index 0, and a cancelled pick
     * or any other code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2 && uploadType.equals("1")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InviteImageUploadTask(this, 0).execute(selectedImageUris);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invite_friends);
        Log.d("Activity_check", "AllEvevnts" + this);

        // An absent user_id gives an empty string rather than null.
        SharedPreferences prefs = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        preferenceHelper = new androidx.core.provider.d(this);

        courseName = getIntent().getStringExtra("course_name");
        courseId = getIntent().getStringExtra("course_id");

        Log.e("course_model", courseName);
        Log.e("course_id", courseId);

        // Set the locale based on the saved language
        boolean hasLanguage = preferenceHelper.e.contains("Language");
        // The tag is applied only when the key exists and its stored string is non-null.
        if ((hasLanguage ? preferenceHelper.e.getString("Language", null) : null) != null) {
            String language = preferenceHelper.e.contains("Language")
                    ? preferenceHelper.e.getString("Language", null) : null;
            setAppLanguage(language);
        }

        //Xml_Id
        titleText = findViewById(R.id.txt_title);
        line1Text = findViewById(R.id.txt_line1);
        line2Text = findViewById(R.id.txt_line2);
        TextView line3Text = findViewById(R.id.txt_line3);
        send1Text = findViewById(R.id.txt_send1);
        send2Text = findViewById(R.id.txt_send2);
        send3Text = findViewById(R.id.txt_send3);

        whatsappIcon = findViewById(R.id.img_whats);
        step1Layout = findViewById(R.id.ll_step1);
        step2Layout = findViewById(R.id.ll_step2);
        LinearLayout step3Layout = findViewById(R.id.ll_step3);
        facebookIcon = findViewById(R.id.img_fb);
        instagramIcon = findViewById(R.id.img_insta);
        englishLayout = findViewById(R.id.lnr_lang_english);
        hindiLayout = findViewById(R.id.lnr_lang_hindi);
        englishLangText = findViewById(R.id.lang_english);
        hindiLangText = findViewById(R.id.lang_hindi);

        //Xml_Values

        TextView title = findViewById(R.id.toolbr_lbl);
        title.setText("Invite Friends");

        apiClient = new com.airbnb.lottie.network.c(29);

        // 0x1F4DA lies above U+FFFF, so toChars returns a surrogate pair and the String holds two
        // chars; the asterisks are literal text.
        String title_txt2 = "*Share and Unlock a Free Course! " +
                new String(Character.toChars(0x1F4DA)) + "*";
        titleText.setText(title_txt2);

        // 0x2728 fits in one char, so each toChars call here yields a single-char array.
        String share_line1 = new String(Character.toChars(0x2728)) +
                " Exciting News! Our app is offering you a chance to learn something new for FREE! " +
                new String(Character.toChars(0x2728));
        line1Text.setText(share_line1);

        String share_line2 = "Share Our App";
        SpannableString spannableShare2 = new SpannableString("*" + share_line2 + "* Share our amazing app with your friends and family through social media story");
        // The bold span ends at 13 + 2 = 15, covering "*Share Our App*" with both asterisks.
        spannableShare2.setSpan(new StyleSpan(Typeface.BOLD), 0, share_line2.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        line2Text.setText(spannableShare2);

        String line3 = "Step 1 : Click on social media";
        SpannableString spannableShare3 = new SpannableString(line3);
        // "Step 1 : " is 9 characters, so only indices 0 to 8 are bold; steps 2 and 3 repeat the
        // same pattern.
        spannableShare3.setSpan(new StyleSpan(Typeface.BOLD), 0, "Step 1 : ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        send1Text.setText(spannableShare3);

        String line4 = "Step 2 : Take screenshot and upload that image";
        SpannableString spannableShare4 = new SpannableString(line4);
        spannableShare4.setSpan(new StyleSpan(Typeface.BOLD), 0, "Step 2 : ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        send2Text.setText(spannableShare4);

        String line5 = "Step 3 : Receive approval to your FREE course.";
        SpannableString spannableShare5 = new SpannableString(line5);
        spannableShare5.setSpan(new StyleSpan(Typeface.BOLD), 0, "Step 3 : ".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        send3Text.setText(spannableShare5);

        //OnClickListiners
        findViewById(R.id.imgbck).setOnClickListener(new InviteFriendsClickListener(this ,0));
        findViewById(R.id.img_add).setOnClickListener(new InviteFriendsClickListener(this ,1));
        findViewById(R.id.btn_upload).setOnClickListener(new InviteFriendsClickListener(this ,2));
        whatsappIcon.setOnClickListener(new InviteFriendsClickListener(this ,3));
        facebookIcon.setOnClickListener(new InviteFriendsClickListener(this ,4));
        instagramIcon.setOnClickListener(new InviteFriendsClickListener(this ,5));
        step1Layout.setOnClickListener(new InviteFriendsClickListener(this ,6));
        step2Layout.setOnClickListener(new InviteFriendsClickListener(this ,7));

        // AsyncTask.execute runs the runnable on the AsyncTask serial executor, off the main
        // thread, after every view above is bound.
        AsyncTask.execute(new androidx.appcompat.app.Y(this ,11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("LifeCycle", "onDestroy: ");
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("LifeCycle", "onPause: ");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Log.d("LifeCycle", "onRestart: ");
    }

    @Override
    public final void onResume() {

        super.onResume();
    }

    @Override
    public final void onStart() {

        super.onStart();
        Log.d("RES_languageType", "languageType : " + languageType);
        // The log above prints the previous value because the field is refreshed only here.
        languageType = preferenceHelper.e.getInt("LanguageType", 0);
        // 1 gives English a blue background with white text and resets Hindi to white with blue
        // text; every other value, including the default 0, does the reverse.
        if(languageType == 1)
        {
            Log.d("Value", "onStart: " + languageType);
            englishLayout.setBackgroundColor(getResources().getColor(R.color.colour_blue));
            englishLangText.setTextColor(getResources().getColor(R.color.white));
            hindiLayout.setBackgroundColor(getResources().getColor(R.color.white));
            hindiLangText.setTextColor(getResources().getColor(R.color.colour_blue));        }
        else
        {
            hindiLayout.setBackgroundColor(getResources().getColor(R.color.colour_blue));
            hindiLangText.setTextColor(getResources().getColor(R.color.white));
            englishLayout.setBackgroundColor(getResources().getColor(R.color.white));
            englishLangText.setTextColor(getResources().getColor(R.color.colour_blue));        }
        Log.d("LifeCycle", "onStart: ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("LifeCycle", "onStop: ");
    }


}
