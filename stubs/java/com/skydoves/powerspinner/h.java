// Stand-in for PowerSpinnerPersistence's internals (private in the library): b the instance, c its
// preferences.
package com.skydoves.powerspinner;

import android.content.SharedPreferences;

public class h {
    public static h b;
    public static SharedPreferences c;

    public int getSelectedIndex(String name) {
        return c.getInt("INDEX" + name, -1);
    }

    public void persistSelectedIndex(String name, int index) {
        c.edit().putInt("INDEX" + name, index).apply();
    }
}
