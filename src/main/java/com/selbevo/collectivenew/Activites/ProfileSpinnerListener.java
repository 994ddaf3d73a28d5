/*
 * Serves the Profile screen as a spinner outside-touch listener, dismissing the income spinner
 * when kind is 0 and the education spinner otherwise. It is also a Volley error listener that
 * shows a district lookup failure toast for any kind.
 */
package com.selbevo.collectivenew.Activites;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;

public final class ProfileSpinnerListener implements OnSpinnerOutsideTouchListener, Response.ErrorListener {
    public final int kind;
    public final Profile profile;

    public ProfileSpinnerListener(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final void onSpinnerOutsideTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                this.profile.incomeBracketSpinner.dismiss();
                return;
            default:
                this.profile.educationSpinner.dismiss();
                return;
        }
    }

    /**
     * The VolleyError is not inspected, so every failure gets the same message.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(this.profile, "Error fetching districts", Toast.LENGTH_SHORT).show();
    }
}
