/*
 * Volley error listener for the category screens: every failure is logged under "VolleyError" and
 * followed by a short toast. The screen must be a Context, because it is cast to one for the
 * toast.
 */
package androidx.core.view.inputmethod;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error side of the category screens' question checks, merged here by the release build:
 * b_2 is the screen (a_2 2 MindGym, 3 PracticeTest), told that the questions could not be loaded.
 */
public final class d implements Response.ErrorListener {
    public final Object b_2;
    public final int a_2;

    public d(Object screen, int mode) {
        this.b_2 = screen;
        this.a_2 = mode;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("VolleyError", String.valueOf(error));
        Toast.makeText((Context) this.b_2, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
