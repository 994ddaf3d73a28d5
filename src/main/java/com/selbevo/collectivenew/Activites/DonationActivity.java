/*
 * Shows the donation appeal and, for a signed-in user, asks the server for their donation history,
 * written as plain lines into one TextView. Both success and failure of that request come back to
 * this activity.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;

/**
 * The donation screen. A signed-in user also sees their donations (VolleyParamsRequest variant 1
 * sends user_id); from Login ("fromLogin" = 1) there is no user and only the appeal shows.
 */
public class DonationActivity extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    /**
     * The signed-in user's id, or "" when none is stored.
     */
    public String userId;
    public TextView donationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);
        donationList = findViewById(R.id.donation_list);
        findViewById(R.id.donation_back).setOnClickListener(view -> onBackPressed());
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        // Both tests must pass. "fromLogin" set to 1 or an empty user id skips the request, and a
        // missing extra counts as 0.
        if (getIntent().getIntExtra("fromLogin", 0) != 1 && !userId.isEmpty()) {
            com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest(this, "https://appadmin.learning.example/api/User/User_Donation", this, this, 1));
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any code other than "200" shows the server's message in the list area.
            if (!json.getString("code").equals("200")) {
                donationList.setText(json.optString("message"));
                return;
            }
            JSONArray list = json.getJSONArray("user_donation_list");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // Each entry becomes one line, the date and then the rupee amount, so two
                // donations give two lines.
                text.append(item.getString("added_at")).append("   \u20b9 ").append(item.getString("amount")).append('\n');
            }
            // An empty list shows the no-donation text instead of a blank view.
            donationList.setText(text.length() == 0 ? getString(R.string.no_donation_transaction) : text.toString());
        } catch (JSONException e) {
            // A malformed reply is only printed, and the view keeps what it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network and server failures show a fixed message.
        donationList.setText("Something went wrong");
    }
}
