/*
 * Builds one Razorpay instance and the bank and wallet list adapters in onCreate, then hands all
 * four method buttons a single shared PaymentMethodClickListener. The payment is submitted through
 * submitPayment with whatever paymentPayload holds, and this activity, passed to submit as the
 * listener, receives the result.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.selbevo.collectivenew.R;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Custom payment-method screen: the four method buttons (PaymentMethodClickListener type 0) swap
 * the panel in paymentContainer; the panels fill paymentPayload and call submitPayment.
 */
public class PaymentOptionsDemo extends AppCompatActivity implements PaymentResultWithDataListener {
    public FrameLayout paymentContainer;
    public Razorpay paymentHelper;
    public ListView optionsList;
    /**
     * Shown as plain rows via simple_list_item_1, with the strings used exactly as listed: four
     * banks and three wallets.
     */
    public final List<String> bankNames = Arrays.asList("HDFC", "ICIC", "SBIN", "UTIB");
    public final List<String> walletNames = Arrays.asList("paytm", "mobikwik", "freecharge");
    /**
     * Created once in onCreate, so every panel swap reuses the same adapters.
     */
    public ArrayAdapter<String> bankAdapter;
    public ArrayAdapter<String> walletAdapter;
    public JSONObject paymentPayload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_options_demo);
        paymentContainer = findViewById(R.id.payment_container);
        paymentHelper = new Razorpay(this);
        bankAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bankNames);
        walletAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, walletNames);
        // One instance serves all four buttons.
        PaymentMethodClickListener listener = new PaymentMethodClickListener(this);
        findViewById(R.id.upi).setOnClickListener(listener);
        findViewById(R.id.card).setOnClickListener(listener);
        findViewById(R.id.netbanking).setOnClickListener(listener);
        findViewById(R.id.wallet).setOnClickListener(listener);
    }

    public void submitPayment() {
        // paymentPayload is null until a panel fills it, so this must run only after one has.
        paymentHelper.submit(paymentPayload, this);
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        // Only the payment id is shown; nothing is sent to a server from here.
        Toast.makeText(this, "Payment successful: " + paymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        Toast.makeText(this, "Payment failed: " + response, Toast.LENGTH_LONG).show();
    }
}
