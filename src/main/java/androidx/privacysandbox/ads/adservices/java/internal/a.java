/*
 * Handles two unrelated kinds of callback, both chosen by mode. As a Volley listener it parses the
 * reply to a category's question check, then either opens the matching quiz screen with the
 * category id or shows the server's message in a toast. As a lifecycle Observer it shows or hides
 * one view of b_2 each time the observed value changes; modes other than 12 and 13 ignore changes.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGymGame;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTestQuiz;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies to the question checks of the category screens, merged here by the release build.
 * a_2 picks the screen (1 MindGym, 2 PracticeTest), b_2 is that screen and c_2 the category id.
 * When the category has questions ("200") its game opens; otherwise the server's message shows.
 * As an observer of the PayU EMI screen: 12 shows the offer toolbar (b_2) while an offer is applied,
 * 13 shows the PAN field of the handler b_2 while PAN is asked for.
 */
public final class a implements Response.Listener<String>, androidx.lifecycle.Observer<Object> {
    public final int a_2;
    public final Object b_2;
    public final Object c_2;

    public a(int mode, Object screen, Object categoryId) {
        this.a_2 = mode;
        this.b_2 = screen;
        this.c_2 = categoryId;
    }

    @Override
    public final void onResponse(String response) {
        Activity activity = (Activity) this.b_2;
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("code").equals("200")) {
                // Mode 1 opens MindGymGame; any other mode, not only 2, opens PracticeTestQuiz.
                Intent intent = new Intent(activity, this.a_2 == 1 ? MindGymGame.class : PracticeTestQuiz.class);
                // String.valueOf turns any id type into text, so Integer 7 becomes "7" and a null
                // id is sent as "null".
                intent.putExtra("category_id", String.valueOf(this.c_2));
                activity.startActivity(intent);
            } else {
                // optString falls back to "No Quiz Left" only when "message" is absent; a missing
                // "code" throws JSONException instead, and then nothing is shown.
                Toast.makeText(activity, json.optString("message", "No Quiz Left"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onChanged(Object value) {
        if (this.a_2 == 12) {
            android.view.View toolbar = (android.view.View) ((androidx.appcompat.widget.w) this.b_2).b;
            if (toolbar != null) {
                // In mode 12 any non-null value shows the view and null hides it; a null view is
                // skipped.
                toolbar.setVisibility(value != null ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        } else if (this.a_2 == 13) {
            android.view.View panLayout = ((com.payu.ui.view.fragments.handlers.PanNumberHandler) this.b_2).panLayout;
            if (panLayout != null) {
                // In mode 13 only Boolean.TRUE shows the PAN field; false, null or a non-Boolean
                // value hides it.
                panLayout.setVisibility(Boolean.TRUE.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
}
