/*
 * Text watcher whose work happens only in afterTextChanged, once the edit has been applied; the
 * other two callbacks are empty. Mode 1 passes HomeActivity's search text to
 * MultiClickListener.search. Any other mode treats the target as a Profile and, for a
 * six-character pincode, adds a ProfileRequest to what a.w returns, with PincodeListener and
 * ProfileSpinnerListener as its callbacks.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.MultiClickListener;
import com.selbevo.collectivenew.Activites.PincodeListener;
import com.selbevo.collectivenew.Activites.Profile;
import com.selbevo.collectivenew.Activites.ProfileRequest;
import com.selbevo.collectivenew.Activites.ProfileSpinnerListener;

/**
 * The app's text watchers, picked by mode: 1 filters the home course types as the search text
 * changes; 2 looks up the district once the profile's pincode has six digits.
 */
public final class a1 implements TextWatcher {
    public final Object target;
    public final int mode;

    public a1(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any mode other than 1 falls to the pincode branch, so the target must then be a Profile.
        if (mode == 1) {
            HomeActivity home = (HomeActivity) target;
            MultiClickListener.search(home, s.toString());
            return;
        }
        Profile profile = (Profile) target;
        String pin = s.toString().trim();
        // The length is checked after trimming, so " 110001 " qualifies while five or seven
        // characters send nothing; every edit that leaves six characters sends a new request.
        if (pin.length() == 6) {
            com.payu.upisdk.util.a.w(profile).add(new ProfileRequest(profile, 0, "https://api.postalpincode.in/pincode/" + pin,
                    new PincodeListener(profile, 1), new ProfileSpinnerListener(profile, 2), 2));
        }
    }
}
