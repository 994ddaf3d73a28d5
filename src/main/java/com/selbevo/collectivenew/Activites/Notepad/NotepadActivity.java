package com.selbevo.collectivenew.Activites.Notepad;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.W;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.t;
import androidx.recyclerview.widget.C;
import androidx.recyclerview.widget.D;
import androidx.recyclerview.widget.E;
import androidx.recyclerview.widget.F;
import androidx.recyclerview.widget.G;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.l;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import java.util.ArrayList;

/**
 * Shows the user's notes fetched from the server, lets the user add a note through a dialog, and
 * sets up swipe handling on the list.
 */
public class NotepadActivity extends AppCompatActivity  {

    public RecyclerView recyclerView;
    public MultiCardAdapter adapter;
    public ArrayList notes=new ArrayList();

    public EditText title_et, name_et;
    public String user_id;
    public TextView toolbarlbl;
    public String userId;

    /**
     * Shows the loading dialog, then queues the list request. The listener gets the dialog for
     * both success and failure, so either outcome can dismiss it.
     */
    public final void fetchNotes(){

        final  com.airbnb.lottie.network.c loadingDialog = new com.airbnb.lottie.network.c(29);
        loadingDialog.E(NotepadActivity.this);

        String GETAPPUPDATE = "https://appadmin.example/api/Notepad/list";
        Log.d("getRecyclar", ": getRecyclar");
        VolleyParamsRequest params = new VolleyParamsRequest(NotepadActivity.this, GETAPPUPDATE, new NotesListListener(NotepadActivity.this, loadingDialog), new NotesListListener(NotepadActivity.this, loadingDialog), 10);

        l queue = com.payu.upisdk.util.a.w(getApplicationContext());
        params.k_2 = new t(3 * 1000);
        queue.a(params);
    }

    //Add Note dialog//
    public void btn_showMessage(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.setTitle("Title...");
        dialog.setCancelable(true);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Rebinds the fields from onCreate to the dialog's inputs, so later reads of title_et and
        // name_et see the dialog's text.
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


        // Mode 0 is MODE_PRIVATE. A missing user id becomes an empty string, not null.
        SharedPreferences sharedPreferences = getSharedPreferences("login_portal", 0);
        this.userId = sharedPreferences.getString("user_id", "");

        toolbarlbl.setText("Notepad");
        // INVISIBLE rather than GONE keeps the space of these shared toolbar items, so the title
        // does not shift.
        findViewById(R.id.img_add).setVisibility(View.INVISIBLE);
        findViewById(R.id.txt_donate).setVisibility(View.INVISIBLE);

        findViewById(R.id.imgbck).setOnClickListener(new androidx.appcompat.app.b(this, 12));


        // The adapter is set only when the list response arrives, so the list stays empty until
        // then.
        fetchNotes();

        SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(this, new W(this, 25));
        G itemTouchHelper = new G(swipeDeleteCallback);

        // attach the swipe helper to the list, detaching it from any previous one first
        RecyclerView target = recyclerView;
        RecyclerView attached = itemTouchHelper.r;
        // Nothing is done if the helper is already attached to this same list.
        if (attached != target) {
            C touchListener = itemTouchHelper.A;
            // Tears down the previous attachment: its listeners, pending animations, velocity
            // tracker and gesture state.
            if (attached != null) {
                attached.h0(itemTouchHelper);
                RecyclerView previous = itemTouchHelper.r;
                previous.q.remove(touchListener);
                if (previous.r == touchListener) {
                    previous.r = null;
                }
                ArrayList attachListeners = itemTouchHelper.r.C;
                if (attachListeners != null) {
                    attachListeners.remove(itemTouchHelper);
                }
                ArrayList recoverAnimations = itemTouchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    D recoverAnimation = (D) recoverAnimations.get(0);
                    recoverAnimation.g.cancel();
                    F.a(recoverAnimation.e);
                }
                recoverAnimations.clear();
                itemTouchHelper.w = null;
                itemTouchHelper.x = -1;
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                E gestureListener = itemTouchHelper.z;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.z = null;
                }
                if (itemTouchHelper.y != null) {
                    itemTouchHelper.y = null;
                }
            }
            itemTouchHelper.r = target;
            if (target != null) {
                Resources resources = target.getResources();
                // getDimension returns pixels already scaled for the screen density.
                itemTouchHelper.f = resources.getDimension(androidx.recyclerview.b.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(androidx.recyclerview.b.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop is also scaled per device, so a drag counts as a swipe only past this
                // distance.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.i(itemTouchHelper);
                itemTouchHelper.r.j(touchListener);
                RecyclerView current = itemTouchHelper.r;
                if (current.C == null) {
                    current.C = new ArrayList<>();
                }
                current.C.add(itemTouchHelper);
                itemTouchHelper.z = new E(itemTouchHelper);
                Context context = itemTouchHelper.r.getContext();
                E newGestureListener = itemTouchHelper.z;
                itemTouchHelper.y = new W(context, newGestureListener, 0);
            }
        }
    }

}
