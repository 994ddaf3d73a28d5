/*
 * Serves the Profile screen in two roles. As a spinner outside-touch listener it closes the
 * industry spinner when kind is 0 and the language spinner otherwise. As a Volley string listener
 * it turns a pin code lookup reply into the district field.
 */
package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;

public final class PincodeListener implements OnSpinnerOutsideTouchListener, Response.Listener<String> {
    public final int kind;
    public final Profile profile;

    public PincodeListener(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final void onSpinnerOutsideTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                this.profile.industrySpinner.dismiss();
                return;
            default:
                this.profile.languageSpinner.dismiss();
                return;
        }
    }

    /**
     * Expects a JSON array whose first object has "Status". Any value other than "Success", or a
     * missing or empty "PostOffice" array, clears the pin field and asks for a correct code.
     * Otherwise the first post office's District is written to the district field, which is then
     * disabled; malformed JSON is only printed.
     */
    @Override
    public final void onResponse(String response) {
        Log.d("jsonObject_data", "onResponse: " + response);
        try {
            org.json.JSONObject json = new org.json.JSONArray(response).getJSONObject(0);
            boolean equals = json.getString("Status").equals("Success");
            Profile profile = this.profile;
            if (!equals) {
                profile.pinAutoComplete.setText("");
                Toast.makeText(profile, "Please enter correct pin code", Toast.LENGTH_SHORT).show();
                return;
            }
            org.json.JSONArray postOffices = json.optJSONArray("PostOffice");
            if (postOffices == null || postOffices.length() <= 0) {
                profile.pinAutoComplete.setText("");
                Toast.makeText(profile, "Please enter correct pin code", Toast.LENGTH_SHORT).show();
                return;
            }
            org.json.JSONObject postOffice = postOffices.getJSONObject(0);
            profile.districtAutoComplete.setText(postOffice.getString("District"));
            profile.districtAutoComplete.setEnabled(false);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }
}
