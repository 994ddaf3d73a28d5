// Stand-in for a merged Razorpay callback (obfuscated name): kind 5 stores the fetched script and its version.
package androidx.recyclerview.widget;

import android.content.Context;

public class L0 implements com.razorpay.k {
    private final com.razorpay.e checkout;
    private final String version;

    public L0(int kind, com.razorpay.e checkout, String version) {
        this.checkout = checkout;
        this.version = version;
    }

    @Override
    public void d(com.razorpay.E response) {
        if (response.b == null) {
            return;
        }
        checkout.a.getSharedPreferences("rzp_preferences", Context.MODE_PRIVATE).edit()
                .putString("otpelf_version", version).putString("otpelf_script", response.b).apply();
    }
}
