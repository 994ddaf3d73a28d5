/*
 * Handles two wallet replies. The add-money order reply has its payer details copied onto Wallet_A
 * before the payment starts. The wallet-balance reply has its first entry shown as the balance.
 * Both parse JSON and only print failures, so a bad reply leaves the screen as it was, apart from
 * fields already set.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;

public final class AddMoneyResponseHandler implements com.android.volley.Response.Listener<String>, com.selbevo.collectivenew.Interface.ErrorCallback {
    public final Wallet_A wallet;

    public AddMoneyResponseHandler(Wallet_A wallet) {
        this.wallet = wallet;
    }

    @Override
    public void g(String response) {
        Log.d("API_PAY", response);
        try {
            org.json.JSONObject jsonResponse = new org.json.JSONObject(response);
            // getString throws when "message" is missing, so a 200 reply without a message never
            // starts the payment.
            String responseCode = jsonResponse.getString("code");
            String responseMsg = jsonResponse.getString("message");

            Wallet_A wallet = this.wallet;
            if (responseCode.equals("200")) {
                // If anything after these assignments throws, the fields already set keep their
                // new values and startPayment is never reached. The exception is only printed.
                wallet.orderId = jsonResponse.getString("order_id");
                wallet.totalAmount = jsonResponse.getString("Total_Amount");

                org.json.JSONObject paymentInfoObject = jsonResponse.getJSONObject("payumoney_body");
                wallet.payerName = paymentInfoObject.getString("name");
                wallet.payerPhone = paymentInfoObject.getString("mobile");
                wallet.payerEmail = paymentInfoObject.getString("email");

                // Called only after all five payment fields are set.
                Wallet_A.startPayment(wallet);
            } else if (responseCode.equals("404")) {
                // Only a 404 tells the user anything; other codes are ignored.
                com.selbevo.collectivenew.Utils.DateUtils.showMessage(this.wallet, "" + responseMsg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        Wallet_A wallet = this.wallet;
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(error);
            String code = jsonObject.getString("code");
            if (code.equals("200")) {
                Log.d("wallet ", "" + error);
                // Takes the first list entry. An empty list throws, and the shown balance stays
                // unchanged.
                wallet.walletAmount = jsonObject.getJSONArray("user_wallet_list").getJSONObject(0).getString("wallet");
                wallet.walletAmountText.setText("₹ " + wallet.walletAmount);
                Log.e("wallet_amount", wallet.walletAmount);
            }
        } catch (org.json.JSONException jSONException2) {
            jSONException2.printStackTrace();
        }
    }
}
