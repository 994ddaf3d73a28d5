/*
 * Checks the dialog's fields, closes the dialog and posts the user id and amount, plus the UPI id
 * for a withdrawal, in one VolleyParamsRequest. For "withdraw", the callback wraps a mode 1
 * WalletResponseHandler that owns a loader shown here. Every other actionType takes the add-money
 * path: the amount is stored on the wallet and AddMoneyResponseHandler handles the answer.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Interface.ResponseCallback;

import java.util.HashMap;

/**
 * Submit of the wallet amount dialog. "add" asks the backend for an add-money order (answered by
 * AddMoneyResponseHandler, which opens the checkout); "withdraw" sends the amount and UPI id and the
 * answer takes WalletResponseHandler's action path.
 */
public final class WalletSubmitListener implements View.OnClickListener {
    public final Wallet_A wallet;
    public final EditText amountInput;
    public final String actionType;
    public final AlertDialog dialog;
    public final EditText upiInput;

    public WalletSubmitListener(Wallet_A wallet, EditText amountInput, String actionType, AlertDialog dialog, EditText upiInput) {
        this.wallet = wallet;
        this.amountInput = amountInput;
        this.actionType = actionType;
        this.dialog = dialog;
        this.upiInput = upiInput;
    }

    @Override
    public void onClick(View view) {
        // Both inputs are trimmed, so text made only of spaces counts as empty.
        String amount = amountInput.getText().toString().trim();
        // The UPI field is read for every action but is only checked and sent for a withdrawal.
        String upi = upiInput.getText().toString().trim();
        boolean withdraw = actionType.equals("withdraw");
        // Only emptiness is checked; the trimmed text is sent unchanged.
        if (amount.isEmpty()) {
            Toast.makeText(wallet, "Enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        if (withdraw && upi.isEmpty()) {
            Toast.makeText(wallet, "Enter UPI id", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes only after both checks pass, so a failed check leaves it open for
        // correction.
        dialog.dismiss();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", wallet.userId);
        params.put("amount", amount);
        ResponseCallback callback;
        String url;
        if (withdraw) {
            params.put("upi", upi);
            url = "https://admin.courses.example/api/Withdrawal/Withdrawal";
            com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
            loader.showLoader(wallet);
            final WalletResponseHandler handler = new WalletResponseHandler(wallet, loader, 1);
            // Forwards both callbacks to the same handler, because the request takes one
            // ResponseCallback for both roles.
            callback = new ResponseCallback() {
                @Override
                public void onResponse(String response) {
                    handler.onResponse(response);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    handler.onErrorResponse(error);
                }
            };
        } else {
            // Stored before sending, so the value is already on the wallet when
            // AddMoneyResponseHandler, which is given only the wallet, handles the answer.
            wallet.amount = amount;
            url = "https://admin.courses.example/api/User/User_Wallet";
            callback = new AddMoneyResponseHandler(wallet);
        }
        // The chosen callback serves as both the listener and the error listener.
        com.payu.upisdk.util.a.w(wallet).add(new VolleyParamsRequest(url, callback, callback, params));
    }
}
