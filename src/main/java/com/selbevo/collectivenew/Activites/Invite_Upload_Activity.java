/*
 * Provides a screen of ten image slots for uploading invite screenshots for one course. onCreate
 * reads the user id from the "login_portal" preferences and the course id from the intent, binds
 * the slots and pick buttons, and attaches UploadImageClickListener instances with indices 0 to
 * 12. When a pick returns, onActivityResult turns the current uploadType into an InvitePhotoTask
 * index and starts that task. getPathFromUri resolves a content Uri to a file path through self,
 * and showUploadedDialog shows the confirmation.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

import java.io.File;

public class Invite_Upload_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate; getPathFromUri queries through it, so that method works only after
     * onCreate has run.
     */
    public Invite_Upload_Activity self;
    public com.airbnb.lottie.network.c apiClient;

    public ImageView slotImage1, slotImage2, slotImage3, slotImage4, slotImage5, slotImage6, slotImage7, slotImage8, slotImage9, slotImage10;
    public File imageFile1, imageFile2, imageFile3, imageFile4, imageFile5, imageFile6, imageFile7, imageFile8, imageFile9, imageFile10;
    public Button uploadButton,pickButton2,pickButton3,pickButton4,pickButton5,pickButton6,pickButton7,pickButton8,pickButton9,pickButton10;
    /**
     * Names the slot for the next result and must hold "1" to "10" for onActivityResult to start
     * an upload; equals is called on it, so it must be non-null.
     */
    public String uploadType;
    public String userId;
    public String courseId;
    public String pendingText = "";

    /**
     * Reads the MediaStore DATA column from the first row of the query and closes the cursor
     * whenever one came back. A null cursor, an empty result or a null column value all give the
     * literal "Not found" instead of null, so callers must test for that string.
     */
    public final String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = self.getContentResolver().query(uri, projection, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path == null ? "Not found" : path;
    }

    /**
     * Same confirmation as the invite screen, except that btn_1's listener is built with index 5.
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
        btn_yes.setOnClickListener(new androidx.appcompat.widget.c(5, this, dialogSell));
        dialogSell.show();
    }

    /**
     * The branches differ only in the task index: "1" to "9" map to the same number and "10" maps
     * to 0. For example, uploadType "7" runs InvitePhotoTask(this, 7), while "10" runs
     * InvitePhotoTask(this, 0). Any other uploadType, request code or result starts nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2 && uploadType.equals("1")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,1).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("2")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,2).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("3")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,3).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("4")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,4).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("5")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,5).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("6")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,6).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("7")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,7).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("8")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,8).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("9")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,9).execute(selectedImageUris);
            } else if (requestCode == 2 && uploadType.equals("10")) {
                Uri[] selectedImageUris = new Uri[]{ data.getData()};
                apiClient.showLoader(this);
                new InvitePhotoTask(this ,0).execute(selectedImageUris);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_invite_upload);

        // An absent user_id gives an empty string, not null.
        SharedPreferences prefs = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        courseId= getIntent().getStringExtra("course_id");

        Log.e("user_id", userId);
        Log.e("course_id", courseId);

        // Initialize ImageView and Buttons
        slotImage1 = findViewById(R.id.imageView1);

        slotImage2 = findViewById(R.id.imageView2);

        slotImage3 = findViewById(R.id.imageView3);

        slotImage4 = findViewById(R.id.imageView4);

        slotImage5 = findViewById(R.id.imageView5);

        slotImage6 = findViewById(R.id.imageView6);

        slotImage7 = findViewById(R.id.imageView7);

        slotImage8 = findViewById(R.id.imageView8);

        slotImage9 = findViewById(R.id.imageView9);

        slotImage10 = findViewById(R.id.imageView10);

        Button pickButton1 = findViewById(R.id.pick1);
        pickButton2 = findViewById(R.id.pick2);
        pickButton3 = findViewById(R.id.pick3);
        pickButton4 = findViewById(R.id.pick4);
        pickButton5 = findViewById(R.id.pick5);
        pickButton6 = findViewById(R.id.pick6);
        pickButton7 = findViewById(R.id.pick7);
        pickButton8 = findViewById(R.id.pick8);
        pickButton9 = findViewById(R.id.pick9);
        pickButton10 = findViewById(R.id.pick10);

        uploadButton = findViewById(R.id.btn_upload);

        self = this;
        // Built here because every upload branch of onActivityResult calls showLoader on it.
        apiClient = new com.airbnb.lottie.network.c(29);

        TextView title = findViewById(R.id.toolbr_lbl);
        title.setText("Invite Friends");


        // The indices do not follow view order: back gets 4, add 5, upload 6 and the first image
        // slot 7. Pick buttons 2 to 6 take 8 to 12, and pick buttons 7 to 10 wrap to 0 to 3.
        findViewById(R.id.imgbck).setOnClickListener(new UploadImageClickListener(this ,4));
        findViewById(R.id.img_add).setOnClickListener(new UploadImageClickListener(this ,5));

        uploadButton.setOnClickListener(new UploadImageClickListener(this ,6));

        // Set OnClickListener for the first ImageView
        slotImage1.setOnClickListener(new UploadImageClickListener(this ,7));

        pickButton2.setOnClickListener(new UploadImageClickListener(this ,8));
        pickButton3.setOnClickListener(new UploadImageClickListener(this ,9));
        pickButton4.setOnClickListener(new UploadImageClickListener(this ,10));
        pickButton5.setOnClickListener(new UploadImageClickListener(this ,11));
        pickButton6.setOnClickListener(new UploadImageClickListener(this ,12));
        pickButton7.setOnClickListener(new UploadImageClickListener(this ,0));
        pickButton8.setOnClickListener(new UploadImageClickListener(this ,1));
        pickButton9.setOnClickListener(new UploadImageClickListener(this ,2));
        pickButton10.setOnClickListener(new UploadImageClickListener(this ,3));

    }
}
