/*
 * Handles the two buttons of the withdraw screen: mode 0 closes the activity, and any other mode
 * checks the typed amount and queues a withdrawal request whose answer and failure both go to one
 * WithdrawResponseListener.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

/** Withdraw screen: 0 goes back, 1 sends the typed amount as a withdrawal request. */
public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final int mode;

    public WithdrawClickListener(WithdrawActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        // Surrounding spaces are dropped, so "  250 " is sent as "250"; the only check is that
        // some text remains.
        String amount = activity.withdrawInput.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(activity, "Enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("amount", amount);
        // Mode 0 makes the listener read the answer as a new request, and it is handed the loader
        // so that it can dismiss it.
        WithdrawResponseListener listener = new WithdrawResponseListener(activity, loader, 0);
        com.payu.upisdk.util.a.w(activity).add(new VolleyParamsRequest("https://admin.courses.example/api/Withdrawal/Withdrawal", listener, listener, params));
    }
}
