/*
 * Receives the reply to the notes list request from NotepadActivity and turns it into the
 * activity's list. For JSON with code "200", it replaces activity.notes with one NotepadModel per
 * entry of the "list" array, then puts a new MultiCardAdapter on the activity's RecyclerView. A
 * failed request, another code or a parse failure leaves the adapter unchanged. The loader is
 * dismissed on every path.
 */
package com.selbevo.collectivenew.Activites.Notepad;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public final class NotesListListener implements Response.Listener<String>, Response.ErrorListener {
    public final NotepadActivity activity;
    public final com.airbnb.lottie.network.c loadingDialog;

    public NotesListListener(NotepadActivity activity, com.airbnb.lottie.network.c loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        loadingDialog.dismissLoader();
    }

    @Override
    public void onResponse(String response) {



        final com.airbnb.lottie.network.c loadingDialog=this.loadingDialog;
        final NotepadActivity activity=this.activity;
        try {
            org.json.JSONObject json = new org.json.JSONObject(response);
                // The message is read before the code is checked, so a reply without "message"
                // goes straight to the catch, just like malformed JSON.
                String msg = json.getString("message");
                String status = json.getString("code");
                if (status.equals("200")) {
                    // A fresh list is assigned before parsing, so if an entry fails mid-loop the
                    // activity field holds only the entries parsed so far, and no adapter is built
                    // from them.
                    activity.notes = new ArrayList();
                    org.json.JSONArray array_noteslist = json.getJSONArray("list");
                    for (int i = 0; i < array_noteslist.length(); i++) {
                        NotepadModel notepadModel = new NotepadModel();
                        org.json.JSONObject obj = array_noteslist.getJSONObject(i);
                        // Each entry needs title, id and description; a missing one throws and
                        // ends the loop.
                        notepadModel.title = obj.getString("title");
                        notepadModel.id = obj.getString("id");
                        notepadModel.description = obj.getString("description");
                        activity.notes.add(notepadModel);
                    }
                    Log.e("notelist", activity.notes.toString());
                    loadingDialog.dismissLoader();
                    // A new adapter is created on each successful reply, wrapping the same list
                    // object now stored in activity.notes.
                    activity.adapter = new MultiCardAdapter(activity.notes, activity,0);
                    activity.recyclerView.setAdapter(activity.adapter);

                } else {
                    loadingDialog.dismissLoader();
                }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            loadingDialog.dismissLoader();
        }
        // Runs after every outcome of the try, so the loader is dismissed again even where a
        // branch above already did it.
        loadingDialog.dismissLoader();


    }


}
