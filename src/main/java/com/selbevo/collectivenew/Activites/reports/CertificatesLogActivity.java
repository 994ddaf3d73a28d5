/*
 * Loads the signed-in user's certificate list once on creation and shows it in a vertical list.
 * onCreate reads the stored user id and queues a request of variant 16, with the activity itself
 * as both listener and error listener. onResponse turns the certificate_list array into
 * CertificateItem rows for MultiCardAdapter in its mode 2.
 */
package com.selbevo.collectivenew.Activites.reports;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import android.content.Context;

/** The certificates the user has earned; a tap opens the certificate of that course. */
public class CertificatesLogActivity extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Read from the login_portal preferences; it is empty when no user_id was stored.
     */
    public String userId;
    public RecyclerView certificateList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificates_log);
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        certificateList = findViewById(R.id.certificate_list);
        certificateList.setLayoutManager(new LinearLayoutManager(this));
        com.payu.upisdk.util.a.w(getApplicationContext()).add(new VolleyParamsRequest(this,
                "https://appadmin.example/api/User/certificate_list", this, this, 16));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<CertificateItem> items = new ArrayList<>();
            // On any other code the message is shown and the empty list still goes to the adapter,
            // so the screen shows no rows.
            if (json.getString("code").equals("200")) {
                JSONArray rows = json.getJSONArray("certificate_list");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    CertificateItem item = new CertificateItem();
                    // course_id and course_name are required: a row missing either throws, and the
                    // catch then skips setting the adapter, so nothing is shown. test_name and
                    // created_at fall back to empty text.
                    item.courseId = row.getString("course_id");
                    item.courseName = row.getString("course_name");
                    item.testName = row.optString("test_name");
                    item.testDate = row.optString("created_at");
                    items.add(item);
                }
            } else {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
            certificateList.setAdapter(new MultiCardAdapter(items, this, 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure only shows a toast, and the list gets no adapter.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
