// Stand-in for the PayU SDK: holder of the UPI screen.
package com.payu.upisdk.upi;

import android.app.Activity;

public class UpiActivityHolder {
    public Activity activity;
}
