package com.selbevo.collectivenew.Activites.Notepad;

import android.util.Log;

import com.android.volley.m;
import com.android.volley.n;
import com.android.volley.p;

import java.util.ArrayList;

/**
 * Handles both outcomes of the notes list request. The loading dialog is dismissed on every path.
 */
public final class NotesListListener implements n, m {
    public final NotepadActivity activity;
    public final com.airbnb.lottie.network.c loadingDialog;

    public NotesListListener(NotepadActivity activity, com.airbnb.lottie.network.c loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void n(p volleyError) {
        volleyError.printStackTrace();
        loadingDialog.v();
    }

    @Override
    public void q(String response) {



        final com.airbnb.lottie.network.c loadingDialog=this.loadingDialog;
        final NotepadActivity activity=this.activity;
        try {
            org.json.c json = new org.json.c(response);
                String msg = json.h("message");
                String status = json.h("code");
                // Only a code of "200" replaces the list. Any other code keeps the previous notes
                // and adapter.
                if (status.equals("200")) {
                    // A fresh list instead of clearing the old one, so the old adapter keeps its
                    // own list until it is replaced.
                    activity.notes = new ArrayList();
                    org.json.a array_noteslist = json.e("list");
                    for (int i = 0; i < array_noteslist.a.size(); i++) {
                        NotepadModel notepadModel = new NotepadModel();
                        org.json.c obj = array_noteslist.c(i);
                        notepadModel.title = obj.h("title");
                        notepadModel.id = obj.h("id");
                        notepadModel.desc = obj.h("description");
                        activity.notes.add(notepadModel);
                    }
                    Log.e("notelist", activity.notes.toString());
                    loadingDialog.v();
                    // A new adapter is built on every successful load instead of updating the old
                    // one.
                    activity.adapter = new MultiCardAdapter(activity.notes, activity,0);
                    activity.recyclerView.setAdapter(activity.adapter);

                } else {
                    loadingDialog.v();
                }
        } catch (org.json.b e) {
            e.printStackTrace();
            loadingDialog.v();
        }
        loadingDialog.v();


    }


}
