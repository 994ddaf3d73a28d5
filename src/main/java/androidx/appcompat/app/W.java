/*
 * One class serving several screens: the constructor stores the owning screen and an int mode, and
 * each callback casts the owner to the class that mode belongs to. Mode 21 forwards bottom-bar
 * selections to HomeActivity, and mode 25 handles swipe-to-delete on NotepadActivity and the reply
 * to that delete. onErrorResponse logs every failure, then picks a toast (and, for notes, a
 * reload) by mode. A mode paired with an owner of another class makes the cast throw
 * ClassCastException when the callback runs.
 */
package androidx.appcompat.app;

import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selbevo.collectivenew.Activites.HomeActivity;
import com.selbevo.collectivenew.Activites.Invite_Upload_Activity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;
import com.selbevo.collectivenew.Activites.Notepad.NotepadModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * The app's Volley error handlers and two screen callbacks, merged here by the release build.
 * a_2 picks the role and b_2 is the screen it serves.
 */
public final class W implements Response.Listener<String>, Response.ErrorListener,
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The owner is typed Object so that one class can serve every mode.
     */
    public final Object b_2;
    public final int a_2;

    public W(Object owner, int mode) {
        this.b_2 = owner;
        this.a_2 = mode;
    }

    // 21: HomeActivity's bottom bar uses the same items and handler as its drawer.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // HomeActivity's result is returned as is, so the bar marks the item as selected only when
        // that handler returns true.
        return ((HomeActivity) this.b_2).onNavigationItemSelected(item);
    }

    /**
     * 25: swiping a note away deletes it. The row goes at once; the server's answer comes to
     * onResponse / onErrorResponse, and a failure brings the list back from the server.
     */
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        NotepadActivity activity = (NotepadActivity) this.b_2;
        // The position is read before removal; remove shifts later notes up, and notifyItemRemoved
        // tells the adapter so the rows stay in step with the list.
        int position = holder.getAdapterPosition();
        NotepadModel note = (NotepadModel) activity.notes.remove(position);
        activity.adapter.notifyItemRemoved(position);
        HashMap<String, String> params = new HashMap<>();
        // The delete sends the removed note's id and the user; this W is passed as both listeners,
        // so it must be in mode 25 for the reply handling below to apply.
        params.put("id", note.id);
        params.put("user_id", activity.userId);
        com.payu.upisdk.util.a.post(activity, "https://appadmin.example/api/Notepad/delete", params, this, this);
    }

    @Override
    public final void onResponse(String response) {
        NotepadActivity activity = (NotepadActivity) this.b_2;
        try {
            JSONObject json = new JSONObject(response);
            // A "200" code only shows a toast and returns, leaving the row gone. Any other code
            // shows the server's message and falls through to fetchNotes, which brings the swiped
            // note back from the server; unparseable JSON or a missing "code" also reaches
            // fetchNotes.
            if (json.getString("code").equals("200")) {
                Toast.makeText(activity, "Deleted Successfully!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.fetchNotes();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Logged for every mode before the switch, so each failure leaves a log entry whatever
        // toast follows.
        Log.e("VolleyError", String.valueOf(error));
        switch (this.a_2) {
            case 23: {
                // Image upload failed: the loader closes.
                Invite_Upload_Activity activity = (Invite_Upload_Activity) this.b_2;
                activity.apiClient.dismissLoader();
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                NotepadActivity activity = (NotepadActivity) this.b_2;
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                activity.fetchNotes();
                return;
            }
            case 27:
                // The certificate could not be fetched.
                Toast.makeText((android.content.Context) this.b_2, "Certificate not available", Toast.LENGTH_SHORT).show();
                return;
            default:
                // 26 QuizActivity (answer not saved), 28 Wallet_A (balance not loaded).
                Toast.makeText((android.content.Context) this.b_2, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
