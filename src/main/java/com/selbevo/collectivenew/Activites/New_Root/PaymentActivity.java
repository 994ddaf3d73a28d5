/*
 * onCreate reads contact and email from login_portal and posts the create request for the catid
 * extra. onResponse stores subscriptionId, razorpayKey and amount, shows the amount and wires the
 * UPI buttons. The Razorpay SDK then reports through onPaymentSuccess or onPaymentError. The
 * buttons get a click handler only after a 200 reply, so no payment can start before
 * subscriptionId and razorpayKey are set.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.selbevo.collectivenew.Activites.ParamsRequest2;
import com.selbevo.collectivenew.R;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;

/**
 * UPI subscription payment. The server creates the subscription for the "catid" extra and hands
 * back its id, the Razorpay key and the amount; each UPI app button (ClickRouter 0) then builds the
 * payload and submits it. A successful payment shows a dialog whose button (ClickRouter 1) goes
 * home.
 */
public class PaymentActivity extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener, PaymentResultWithDataListener {
    public Razorpay razorpay;
    public String razorpayKey;
    public String subscriptionId;
    public JSONObject upiPayload;
    public int amount;
    public String contact;
    public String email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Read once here, and each is empty when its key is absent.
        contact = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("phoneno", "");
        email = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("email", "");
        // catid is null when the extra was not passed and goes to ParamsRequest2 unchanged.
        com.payu.upisdk.util.a.w(this).add(new ParamsRequest2(this, "https://appadmin.learning.example/api/subscription/create", this, this, getIntent().getStringExtra("catid"), 3));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A non-200 reply leaves every field unset and no button wired.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(this, json.optString("message", "Something went wrong"), Toast.LENGTH_SHORT).show();
                return;
            }
            subscriptionId = json.getString("subscription_id");
            razorpayKey = json.getString("key_id");
            // getInt throws if amount is missing or not numeric, skipping the button setup; the
            // display below divides by 100 in integer arithmetic, so 49900 and 49950 both show as
            // 499.
            amount = json.getInt("amount");
            ((TextView) findViewById(R.id.payment_amount)).setText("Amount: \u20b9 " + amount / 100);
            enableUpiApp(R.id.btn_gpay, "com.google.android.apps.nbu.paisa.user");
            enableUpiApp(R.id.btn_phonepe, "com.phonepe.app");
            enableUpiApp(R.id.btn_paytm, "net.one97.paytm");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each button gets its own ClickRouter carrying that button's package name, and is enabled in
     * the same step.
     */
    private void enableUpiApp(int buttonId, String packageName) {
        Button button = findViewById(buttonId);
        button.setEnabled(true);
        button.setOnClickListener(new ClickRouter(0, this, packageName));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
        // The button is built in code and set as the dialog's whole view; since the dialog cannot
        // be cancelled, this button is the only way out.
        Button home = new Button(this);
        home.setText("Go to Home");
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Subscription activated").setView(home).setCancelable(false).create();
        // Attached after create so the ClickRouter receives the built dialog.
        home.setOnClickListener(new ClickRouter(1, this, dialog));
        dialog.show();
    }

    @Override
    public void onPaymentError(int code, String description, PaymentData paymentData) {
        // The failure code is dropped; only the SDK's description reaches the user.
        Toast.makeText(this, "Payment failed: " + description, Toast.LENGTH_LONG).show();
    }
}
