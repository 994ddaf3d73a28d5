// Stand-in for the 3DS SDK of the PayU SDK: the native OTP challenge screen (its views under their obfuscated field names).
package com.wibmo.threeds2.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ChallengeNativeActivity extends Activity {
    /** Timer progress. */
    public ProgressBar J0;
    /** OTP status text and the submit button's text. */
    public TextView C0, O0, P0;
    public View E0, F0, I0, V1;
    /** The resend button. */
    public View p1;
    /** Seconds left while the OTP is read. */
    public long N0;

    /** Lets the user submit the OTP by hand. */
    public void P() {
        if (O0 != null) O0.setEnabled(true);
    }
}
