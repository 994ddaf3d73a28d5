// Stand-in for the PayU SDK: the bank-page fallback of the 3DS flow (never shown by the stand-in).
package com.payu.threedsui.view.activities;

import android.app.Activity;

public class FallbackActivity extends Activity {
}
