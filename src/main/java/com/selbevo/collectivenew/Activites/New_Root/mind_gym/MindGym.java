/*
 * Requests the mind gym categories for the stored user and shows them as a two-column grid of
 * cards. The activity is both the success and the error listener of that single request.
 */
package com.selbevo.collectivenew.Activites.New_Root.mind_gym;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Models.CategoryItem;
import com.selbevo.collectivenew.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The mind gym games (categories); a tap checks for today's questions and opens the game. */
public class MindGym extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    public RecyclerView gameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mind_gym);
        gameList = findViewById(R.id.mind_gym_list);
        gameList.setLayoutManager(new GridLayoutManager(this, 2));
        // Variant 3 of MindGymPostRequest is used. The user_id comes from "login_portal" inside
        // getParams, not from here.
        com.payu.upisdk.util.a.w(this).add(new MindGymPostRequest(this, "https://appadmin.example/api/User/mind_gym_category", this, this, 3));
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            ArrayList<CategoryItem> categories = new ArrayList<>();
            // A code other than "200" gives an empty grid without a message. A network failure, by
            // contrast, shows a toast.
            if (json.getString("code").equals("200")) {
                JSONArray rows = json.getJSONArray("mind_gym_category_list");
                for (int i = 0; i < rows.length(); i++) {
                    CategoryItem item = new CategoryItem();
                    // Each row must hold category_id, category_name and category_image. A missing
                    // one throws and leaves the grid without an adapter.
                    item.id = rows.getJSONObject(i).getString("category_id");
                    item.name = rows.getJSONObject(i).getString("category_name");
                    item.image = rows.getJSONObject(i).getString("category_image");
                    categories.add(item);
                }
            }
            // View type 5 picks MultiCardAdapter's category card.
            gameList.setAdapter(new MultiCardAdapter(categories, this, 5));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The grid stays as it was, which is empty on first load.
        Toast.makeText(this, "Error getting available games", Toast.LENGTH_LONG).show();
    }
}
