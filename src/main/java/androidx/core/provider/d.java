/*
 * Opens the private "language_prefs" file once and keeps a reader and a single editor for it;
 * changes made through f_2 take effect only after apply or commit.
 */
package androidx.core.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's language preferences ("Language" tag and "LanguageType"), merged here by the release
 * build: e reads them and f_2 writes them.
 */
public final class d {
    public final SharedPreferences e;
    public final SharedPreferences.Editor f_2;

    public d(Context context) {
        this.e = context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
        this.f_2 = this.e.edit();
    }
}
