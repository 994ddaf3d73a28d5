/*
 * Requests the user's subscription once in onCreate and acts as its own Volley listener, writing
 * either the plan or the server's message into one TextView. The subscribe button always opens
 * SubscriptionActivity, but only a non-200 reply makes it visible.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;

/**
 * Shows the user's current plan (VolleyParamsRequest variant 6 sends user_id). Without an active
 * plan it offers the subscription screen.
 */
public class MySubscriptionPlanActivity extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    public String userId;
    public TextView planDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscription_plan);
        planDetails = findViewById(R.id.plan_details);
        findViewById(R.id.plan_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.plan_subscribe).setOnClickListener(view -> startActivity(new Intent(this, SubscriptionActivity.class)));
        // Empty when login_portal has no user_id, and set before the request is built on the next
        // line.
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest(this, "https://appadmin.learning.example/api/User/my_subscription", this, this, 6));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("code").equals("200")) {
                JSONObject plan = json.getJSONObject("subscription");
                // If plan_name, status or end_date is missing, the throw leaves the view text
                // unchanged.
                planDetails.setText("Plan: " + plan.getString("plan_name") + "\nStatus: " + plan.getString("status")
                        + "\nValid till: " + plan.getString("end_date"));
            } else {
                // The fallback text is used only when message is absent, so an empty message shows
                // an empty view.
                planDetails.setText(json.optString("message", "No active subscription"));
                findViewById(R.id.plan_subscribe).setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike a non-200 reply, this path does not reveal the subscribe button.
        planDetails.setText("Something went wrong");
    }
}
