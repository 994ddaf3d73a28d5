/*
 * Wallet screen that shows the user's balance and purchase history, lets the user add money
 * through the PayU checkout and lets the user ask for a withdrawal. Both sets of data come from
 * two Volley requests, sent in onCreate and again on every resume. Taps on the toolbar back
 * button, add, withdraw and the four history sections all go to WalletClickListener, told apart by
 * an action number. showAmountDialog collects an amount, plus a UPI ID for withdrawals, and hands
 * them to WalletSubmitListener; startPayment builds the checkout parameters from fields filled in
 * onCreate and opens the payment screen.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.R;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;

import java.util.ArrayList;
import java.util.HashMap;

public class Wallet_A  extends AppCompatActivity {
    public static final int defaultFlag = 0;
    /**
     * Reference to the activity itself, passed as the host when the checkout is opened.
     */
    public final Wallet_A self = this;

    public LinearLayout withdrawHistoryLayout, donationHistoryLayout, purchaseHistoryLayout, earningsHistoryLayout;
    public Button withdrawButton, addButton;
    public RecyclerView recyclerView;
    public ArrayList purchaseList, transactionList;
    public String orderId, totalAmount, walletAmount;
    public String userId;
    public SharedPreferences prefs;
    public LinearLayout listLayout;
    public TextView dateText, emptyText, walletAmountText, purchaseHistoryText, donationHistoryText, withdrawHistoryText, earningHistoryText;

    public String payerName, payerPhone;
    /**
     * Set once from the current time in milliseconds when the activity is constructed, so every
     * payment started from one instance carries the same transaction id.
     */
    public String txnId = "Order0001" + System.currentTimeMillis();
    /**
     * Amount handed to the checkout as a decimal string; nothing in this class changes it.
     */
    public String amount = "1";
    public final String productName = "self";
    public String payerEmail = "support@courses.example";

    public String txnIdCopy, payerNameCopy, payerEmailCopy, payerPhoneCopy;
    public String productNameCopy = "Food Items";

    public String statusMessage = "";
    public String userEmail = "";
    public final String successUrl = "https://admin.courses.example/api/Payumoney/call_back";
    public final String failureUrl = "https://admin.courses.example/api/Payumoney/call_back";

    @Override
    public final void onResume() {
        // Runs after onCreate and again whenever the screen returns to the front, so the balance
        // and the history are fetched anew each time.
        super.onResume();
        loadWalletBalance();
        loadPurchaseHistory();
    }

    public static void showSuccessDialog(Wallet_A wallet_a) {

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(wallet_a);

        dialog.setView(((LayoutInflater)wallet_a.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.show_withdraw_success_dialog, null));

        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        // A cancelable dialog lets back or an outside tap close the success message without
        // pressing its button.
        alertDialog.setCancelable(true);
        alertDialog.show();
        // The button is looked up after show(), once the dialog has built its content from the
        // inflated layout.
        Button payButton = (Button) alertDialog.findViewById(R.id.btn_pay);
        payButton.setOnClickListener(new DialogNavListener(wallet_a, alertDialog, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_);
        prefs = getSharedPreferences("login_portal", MODE_PRIVATE);
        userId = prefs.getString("user_id", "");
        prefs.getString("refferal", "");
        // The first name and phone number read here become the payer details in startPayment;
        // missing keys give empty strings.
        payerName = prefs.getString("fname", "");
        payerPhone = prefs.getString("phoneno", "");
        withdrawButton = findViewById(R.id.btn_withdraw);
        addButton = findViewById(R.id.btn_add);
        listLayout = findViewById(R.id.lnr_list);
        dateText = findViewById(R.id.txt_date);
        emptyText = findViewById(R.id.no_data_text);
        walletAmountText = findViewById(R.id.wallet_amount);
        purchaseHistoryText = findViewById(R.id.purchase_history);
        donationHistoryText = findViewById(R.id.donation_history);
        withdrawHistoryText = findViewById(R.id.withdraw_history);
        earningHistoryText = findViewById(R.id.earning_history);
        purchaseHistoryLayout = findViewById(R.id.lnr_purchase_history);
        donationHistoryLayout = findViewById(R.id.lnr_donation_history);
        withdrawHistoryLayout = findViewById(R.id.lnr_withdraw_history);
        earningsHistoryLayout = findViewById(R.id.lnr_earnings_history);

        ((TextView) findViewById(R.id.toolbr_lbl)).setText("Wallet");
        this.recyclerView = (RecyclerView) findViewById(R.id.recList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // One listener class serves all seven controls, each with its own action number from 0 to
        // 6.
        findViewById(R.id.imgbck).setOnClickListener(new WalletClickListener(this, 0));
        // The shared toolbar's add icon and donate label are hidden on this screen.
        findViewById(R.id.img_add).setVisibility(View.GONE);
        findViewById(R.id.txt_donate).setVisibility(View.GONE);
        loadWalletBalance();
        loadPurchaseHistory();
        addButton.setOnClickListener(new WalletClickListener(this, 1));
        withdrawButton.setOnClickListener(new WalletClickListener(this, 2));
        earningsHistoryLayout.setOnClickListener(new WalletClickListener(this, 3));
        purchaseHistoryLayout.setOnClickListener(new WalletClickListener(this, 4));
        donationHistoryLayout.setOnClickListener(new WalletClickListener(this, 5));
        withdrawHistoryLayout.setOnClickListener(new WalletClickListener(this, 6));

    }

    public final void loadWalletBalance() {
        // No loader is shown for this request, unlike in loadPurchaseHistory;
        // AddMoneyResponseHandler receives the reply.
        WalletParamsRequest request = new WalletParamsRequest(Wallet_A.this, "https://admin.courses.example/api/User/User_Wallet",
                new AddMoneyResponseHandler(this),
                new androidx.appcompat.app.W(this, 28),2);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());

        // 3000 ms request timeout
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    public final void loadPurchaseHistory() {
        com.airbnb.lottie.network.c loadingDialog = new com.airbnb.lottie.network.c(29);
        // The loader is shown before the request is queued and is handed to both
        // WalletResponseHandler instances, action 4 for the reply and 5 for errors, so whichever
        // path runs has it to close.
        loadingDialog.showLoader(this);


        WalletParamsRequest request = new WalletParamsRequest(this, "https://admin.courses.example/api/User/User_Purchase",
                new WalletResponseHandler(this, loadingDialog, 4),
                new WalletResponseHandler(this, loadingDialog, 5),3);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());

        // 3000 ms request timeout
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }


    public final void showAmountDialog(String actionType, String buttonText) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // common_editext serves both add and withdraw: the button label comes from buttonText, and
        // the UPI field is shown only for withdraw.
        View dialogView = inflater.inflate(R.layout.common_editext, null);

        builder.setView(dialogView);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // The dialog is shown before its views are looked up, because its content is built from
        // the inflated layout only at that point.
        dialog.show();



        Button payButton = (Button) dialog.findViewById(R.id.btn_pay);
        EditText etAmount = (EditText) dialog.findViewById(R.id.et_amount);
        EditText etUpi = (EditText) dialog.findViewById(R.id.et_upi);
        payButton.setText(buttonText);
        // Any action type other than withdraw leaves the UPI field as the layout defines it.
        if (actionType.equals("withdraw")) {
            etUpi.setVisibility(View.VISIBLE);
        }
        // WalletSubmitListener receives the amount and UPI fields themselves, not their text,
        // along with the action type and the dialog, so whatever is entered is read later when the
        // button is tapped.
        payButton.setOnClickListener(new WalletSubmitListener(this, etAmount, actionType, dialog, etUpi));
    }




    public static void startPayment(Wallet_A wallet_a) {
        // Copies the payer details into the Copy fields, which the logs and the phone number below
        // are taken from; the builder uses the original fields for the other values, which are
        // identical at this point.
        wallet_a.txnIdCopy = wallet_a.txnId;
        wallet_a.productNameCopy = wallet_a.productName;
        wallet_a.payerNameCopy = wallet_a.payerName;
        wallet_a.payerEmailCopy = wallet_a.payerEmail;
        wallet_a.payerPhoneCopy = wallet_a.payerPhone;
        Log.e("User_Details", wallet_a.txnIdCopy + " " + wallet_a.amount + " " + wallet_a.productNameCopy + " " + wallet_a.payerNameCopy);
        Log.e("User_Details", wallet_a.payerEmailCopy + " " + wallet_a.payerPhoneCopy);

        Log.e("Creditinals", "true " + wallet_a.productName + " " + wallet_a.payerPhone);
        Log.e("Creditinals", wallet_a.txnId + " " + wallet_a.payerName + " " + wallet_a.payerEmail + " ");

        // Two status maps with the same transaction id and amount, one marked success and one
        // marked failed, are handed to the checkout listener below.
        final HashMap<String, String> event = new HashMap<>();
        event.put("txnid", wallet_a.txnId);
        event.put("amount", wallet_a.amount);
        event.put("status", "success");
        final HashMap<String, String> data = new HashMap<>();
        data.put("txnid", wallet_a.txnId);
        data.put("amount", wallet_a.amount);
        data.put("status", "failed");
        // setIsProduction(true) selects the live payment environment; surl and furl both point to
        // the server's callback address.
        PayUPaymentParams payUPaymentParams = new PayUPaymentParams.Builder()
                .setAmount(wallet_a.amount)
                .setIsProduction(true)
                .setProductInfo(wallet_a.productName)
                .setKey("YOUR_MERCHANT_KEY")
                .setPhone(wallet_a.payerPhoneCopy)
                .setTransactionId(wallet_a.txnId)
                .setFirstName(wallet_a.payerName)
                .setEmail(wallet_a.payerEmail)
                .setUserCredential("")
                .setSurl(wallet_a.successUrl)
                .setFurl(wallet_a.failureUrl)
                .build();
        com.google.crypto.tink.subtle.prf.c checkoutListener = new com.google.crypto.tink.subtle.prf.c(wallet_a, event, data, 19);
        // Opens the checkout over the activity passed in; the outcome arrives through
        // checkoutListener, not as a return value.
        PayUCheckoutPro.open(wallet_a.self, payUPaymentParams, checkoutListener);
    }

}
