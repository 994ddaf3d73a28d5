/*
 * Lists notes fetched from the server in a vertical RecyclerView and passes a left swipe on a row
 * to a delete handler. onCreate binds the toolbar views, reads user_id from the login_portal
 * preferences, calls fetchNotes and then attaches a SwipeDeleteCallback. fetchNotes queues a
 * request whose reply goes to NotesListListener, which refills notes and sets the adapter, so
 * recyclerView must exist before the reply arrives. btn_showMessage opens the add-note dialog.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.W;
import androidx.appcompat.widget.AppCompatButton;
import com.android.volley.DefaultRetryPolicy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import android.content.Context;

public class NotepadActivity extends AppCompatActivity  {

    public RecyclerView recyclerView;
    public MultiCardAdapter adapter;
    /**
     * Raw list that NotesListListener replaces with a new list of NotepadModel entries on each
     * successful fetch.
     */
    public ArrayList notes=new ArrayList();

    public EditText title_et, name_et;
    public String user_id;
    public TextView toolbarlbl;
    /**
     * Set in onCreate from preferences; it is an empty string when no user_id is stored.
     */
    public String userId;

    public final void fetchNotes(){

        final  com.airbnb.lottie.network.c loadingDialog = new com.airbnb.lottie.network.c(29);
        loadingDialog.showLoader(NotepadActivity.this);

        String GETAPPUPDATE = "https://appadmin.example/api/Notepad/list";
        Log.d("getRecyclar", ": getRecyclar");
        // One NotesListListener serves as the success listener and another as the error listener,
        // and both get the same loader, so whichever callback runs can dismiss it.
        VolleyParamsRequest params = new VolleyParamsRequest(NotepadActivity.this, GETAPPUPDATE, new NotesListListener(NotepadActivity.this, loadingDialog), new NotesListListener(NotepadActivity.this, loadingDialog), 10);

        RequestQueue queue = com.payu.upisdk.util.a.w(getApplicationContext());
        // Volley's defaults here are one retry with backoff multiplier 1, so the first attempt
        // times out after 3000 ms and the retry after 3000 + 3000 × 1 = 6000 ms.
        params.setRetryPolicy(new DefaultRetryPolicy(3 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(params);
    }

    //Add Note dialog//
    public void btn_showMessage(View view) {
        // A new Dialog is built on each call, so title_et and name_et are repointed at the latest
        // dialog's fields, replacing the views bound in onCreate.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.setTitle("Title...");
        dialog.setCancelable(true);
        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        title_et=(EditText)dialog.findViewById(R.id.et_Title);
        name_et=(EditText)dialog.findViewById(R.id.et_name);

        AppCompatButton btnok = (AppCompatButton) dialog.findViewById(R.id.btn_submit);
        btnok.setOnClickListener(new androidx.appcompat.widget.c(7, this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);

        recyclerView = findViewById(R.id.recList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        AppCompatButton submit_btn = (AppCompatButton) findViewById(R.id.btn_submit);

        name_et = (EditText) findViewById(R.id.et_name);
        title_et = (EditText) findViewById(R.id.et_Title);
        toolbarlbl=(TextView)findViewById(R.id.toolbr_lbl);


        // Same preferences file and key as NotepadDetailActivity; the default is an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        this.userId = sharedPreferences.getString("user_id", "");

        toolbarlbl.setText("Notepad");
        // The shared toolbar's add and donate controls are hidden on this screen.
        findViewById(R.id.img_add).setVisibility(View.INVISIBLE);
        findViewById(R.id.txt_donate).setVisibility(View.INVISIBLE);

        findViewById(R.id.imgbck).setOnClickListener(new androidx.appcompat.app.b(this, 12));


        // The fetch is only queued here; the adapter is set later, when the reply arrives, so the
        // list stays empty until then.
        fetchNotes();

        // Completed swipes are forwarded through SwipeDeleteCallback to the handler built here
        // with this activity.
        SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(this, new W(this, 25));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDeleteCallback);

        // attach the swipe helper to the list (it detaches from any previous one first)
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

}
