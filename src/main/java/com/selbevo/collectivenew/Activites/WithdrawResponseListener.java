/*
 * Receives the server's answers for the withdraw screen and updates that screen's views and item
 * list. In mode 0 it shows the message of a new withdrawal and, on code 200, clears the input and
 * calls the activity's log reload. Every other mode reads the answer as the log, rebuilds
 * activity.items from it and swaps in a fresh MultiCardAdapter.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.DonationItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Withdraw screen answers. Mode 2 lists the withdrawal log ("List": created_date, coin, status),
 * mode 0 is the answer of a new request (the message shows and the log reloads); odd modes are
 * the error side. Every path closes the loader.
 */
public final class WithdrawResponseListener implements ResponseCallback {
    public final WithdrawActivity activity;
    public final com.airbnb.lottie.network.c loader;
    public final int mode;

    public WithdrawResponseListener(WithdrawActivity activity, com.airbnb.lottie.network.c loader, int mode) {
        this.activity = activity;
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        loader.dismissLoader();
        try {
            JSONObject json = new JSONObject(response);
            // A missing code throws JSONException, which is only logged, so the screen stays as it
            // was.
            String code = json.getString("code");
            if (mode == 0) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                if (code.equals("200")) {
                    activity.withdrawInput.setText("");
                    activity.loadWithdrawalLog();
                }
                return;
            }
            // A non-200 log answer hides the list and shows the no-data text instead.
            if (!code.equals("200")) {
                activity.noDataText.setVisibility(View.VISIBLE);
                activity.listLayout.setVisibility(View.GONE);
                return;
            }
            // The list is replaced before parsing, so if a row lacks created_date, coin or status,
            // the exception leaves activity.items partly filled while the adapter keeps its old
            // rows.
            activity.items = new ArrayList();
            JSONArray list = json.getJSONArray("List");
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.getJSONObject(i);
                DonationItem item = new DonationItem();
                item.date = row.getString("created_date");
                item.amount = row.getString("coin");
                item.status = row.getString("status");
                activity.items.add(item);
            }
            // The server order is reversed for display: rows A, B, C appear as C, B, A.
            Collections.reverse(activity.items);
            activity.noDataText.setVisibility(View.GONE);
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.recyclerView.setAdapter(new MultiCardAdapter(activity.items, activity, 4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Overrides the logging-only default, so a network failure also dismisses the loader and
        // tells the user.
        error.printStackTrace();
        loader.dismissLoader();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
