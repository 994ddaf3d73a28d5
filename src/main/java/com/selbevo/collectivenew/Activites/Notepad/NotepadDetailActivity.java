/*
 * Shows one note passed in through the Intent extras "id", "title" and "desc": the title goes in
 * the toolbar and the description in a text view. btn_showMessage opens the same dialog layout as
 * the list screen, filled with the current title and description and with its button relabelled
 * Update. Back starts a new NotepadActivity, whose onCreate fetches the notes again, and finishes
 * this screen.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.selbevo.collectivenew.R;
import android.content.Context;

public class NotepadDetailActivity extends AppCompatActivity  {

    public TextView toolbarlbl,desc_txt;
    public String userId;
    /**
     * Copied from Intent extras in onCreate.
     */
    public String title, desc,note_id;
    public EditText title_et, name_et;

    public AppCompatButton submit_btn;

    // Edit note dialog
    public void btn_showMessage(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.setTitle("Title...");
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        title_et=(EditText)dialog.findViewById(R.id.et_Title);
        name_et=(EditText)dialog.findViewById(R.id.et_name);
        // These lookups rebind title_et, name_et and submit_btn to the dialog's views, replacing
        // the ones found in the activity layout in onCreate.
        submit_btn=(AppCompatButton) dialog.findViewById(R.id.btn_submit);

        title_et.setText(title);
        name_et.setText(desc);

        submit_btn.setText("Update");
        submit_btn.setOnClickListener(new androidx.appcompat.widget.c(9, this, dialog));
        dialog.show();
    }

    public void onBackPressed() {
        startActivity(new Intent(this,NotepadActivity.class));
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad_detail);
        toolbarlbl=(TextView)findViewById(R.id.toolbr_lbl);
        desc_txt=(TextView)findViewById(R.id.desc);
        submit_btn = (AppCompatButton) findViewById(R.id.btn_submit);

        name_et = (EditText) findViewById(R.id.et_name);
        title_et = (EditText) findViewById(R.id.et_Title);

        // Same preferences file and key as the list screen; the default is an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        this.userId = sharedPreferences.getString("user_id", "");

        // getStringExtra returns null for a missing key, so the launching Intent has to carry id,
        // title and desc.
        this.note_id = getIntent().getStringExtra("id");
        this.title = getIntent().getStringExtra("title");
        this.desc = getIntent().getStringExtra("desc");

        desc_txt.setText(desc);
        Log.e("note_id", note_id);

        toolbarlbl.setText(title);
        findViewById(R.id.img_add).setVisibility(View.INVISIBLE);
        findViewById(R.id.txt_donate).setVisibility(View.INVISIBLE);

        findViewById(R.id.imgbck).setOnClickListener(new androidx.appcompat.app.b(this, 13));
    }


}
