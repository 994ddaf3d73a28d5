package com.selbevo.collectivenew.Activites;

import android.util.Log;

public final class WalletResponseHandler2 implements com.android.volley.n, com.selbevo.collectivenew.Interface.ErrorCallback {
    public final Wallet_A wallet;

    public WalletResponseHandler2(Wallet_A wallet) {
        this.wallet = wallet;
    }

    @Override
    public void g(String response) {
        Log.d("API_PAY", response);
        try {
            org.json.c jsonResponse = new org.json.c(response);
            String responseCode = jsonResponse.h("code");
            String responseMsg = jsonResponse.h("message");

            Wallet_A wallet = this.wallet;
            if (responseCode.equals("200")) {
                // If anything after these assignments throws, the fields already set keep their
                // new values and startPayment is never reached. The exception is only printed.
                wallet.orderId = jsonResponse.h("order_id");
                wallet.totalAmount = jsonResponse.h("Total_Amount");

                org.json.c paymentInfoObject = jsonResponse.f("payumoney_body");
                wallet.payerName = paymentInfoObject.h("name");
                wallet.payerMobile = paymentInfoObject.h("mobile");
                wallet.payerEmail = paymentInfoObject.h("email");

                Wallet_A.startPayment(wallet);
            } else if (responseCode.equals("404")) {
                com.selbevo.collectivenew.Utils.DateUtils.showMessage(this.wallet.context, "" + responseMsg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(String error) {
        Wallet_A wallet = this.wallet;
        try {
            org.json.c jsonObject = new org.json.c(error);
            String code = jsonObject.h("code");
            if (code.equals("200")) {
                Log.d("wallet ", "" + error);
                wallet.walletAmount = jsonObject.e("user_wallet_list").c(0).h("wallet");
                wallet.walletAmountText.setText("₹ " + wallet.walletAmount);
                Log.e("wallet_amount", wallet.walletAmount);
            }
        } catch (org.json.b jSONException2) {
            jSONException2.printStackTrace();
        }
    }
}
