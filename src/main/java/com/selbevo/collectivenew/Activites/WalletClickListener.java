/*
 * Handles every wallet button and history tab in one class, with the action chosen by the mode
 * given at construction. Modes 0 to 2 act on the Wallet_A screen directly. The other modes show a
 * new loader and send a WalletParamsRequest, whose success and failure go to two
 * WalletResponseHandler objects built with the list type and with the type plus one.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;

/**
 * Wallet buttons: 0 back, 1 add money, 2 withdraw, then the history tabs 3 earnings, 4 purchases,
 * 5 donations, 6 withdrawals (each loads its list through WalletResponseHandler).
 */
public final class WalletClickListener implements View.OnClickListener {
    public final Wallet_A wallet;
    public final int mode;

    public WalletClickListener(Wallet_A wallet, int mode) {
        this.wallet = wallet;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                wallet.finish();
                return;
            case 1:
                wallet.showAmountDialog("add", "Add Money");
                return;
            case 2:
                wallet.showAmountDialog("withdraw", "Withdraw");
                return;
            // Tab modes map to list types: earnings 0, purchases 4, donations 6, withdrawals 2.
            // The error handler gets the next number, so purchases use 4 and 5.
            case 3:
                load("https://admin.courses.example/api/User/User_Purchase", 0);
                return;
            case 4:
                load("https://admin.courses.example/api/User/User_Purchase", 4);
                return;
            case 5:
                load("https://admin.courses.example/api/User/User_Purchase", 6);
                return;
            // Mode 6 and any value not listed load the withdrawal log.
            default:
                load("https://admin.courses.example/api/Withdrawal/WithDrawal_log", 2);
        }
    }

    private void load(String url, int type) {
        // A new loader for each load is shared by both handlers of that request.
        com.airbnb.lottie.network.c loader = new com.airbnb.lottie.network.c(29);
        loader.showLoader(wallet);
        com.payu.upisdk.util.a.w(wallet).add(new WalletParamsRequest(wallet, url,
                new WalletResponseHandler(wallet, loader, type), new WalletResponseHandler(wallet, loader, type + 1), type));
    }
}
