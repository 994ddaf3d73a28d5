// Stand-in for a merged static holder (obfuscated name): c reads a stored string of the Razorpay SDK
// preferences.
package kotlinx.coroutines;

import android.content.Context;

public final class I {
    public static String c(Context context, String key) {
        return context.getSharedPreferences("rzp_preferences", Context.MODE_PRIVATE).getString(key, null);
    }
}
