/*
 * Parses the JSON answer of a savings request and sets the matching adapter on the activity's
 * lists. For a code other than "200" it shows the server message and, for products, clears the
 * list. Mode 0 builds CategoryIcon rows into a CategoryMenuAdapter. Any other mode parses each row
 * with SavingsResponseHandler.product into a MultiCardAdapter. Failures go to a
 * SavingsResponseHandler of the same mode, which picks the toast text.
 */
package com.selbevo.collectivenew.Activites.New_Root.savings;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Activites.Notepad.MultiCardAdapter;
import com.selbevo.collectivenew.Adapters.CategoryMenuAdapter;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.CategoryIcon;
import com.selbevo.collectivenew.Models.ProductModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers of the savings screen: mode 0 the saving categories, mode 1 the products of a category.
 */
public final class SavingListResponseListener implements ResponseCallback {
    public final AvailableSavingsItemsList activity;
    public final int mode;

    public SavingListResponseListener(AvailableSavingsItemsList activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString throws when "code" is missing; the catch then leaves both lists as they
            // were.
            if (!json.getString("code").equals("200")) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                // An empty adapter replaces the products shown before, so a failed load does not
                // leave earlier offers on screen.
                if (mode == 1) activity.productList.setAdapter(new MultiCardAdapter(new ArrayList(), activity, 7));
                return;
            }
            if (mode == 0) {
                ArrayList<CategoryIcon> categories = new ArrayList<>();
                JSONArray rows = json.getJSONArray("saving_category_list");
                for (int i = 0; i < rows.length(); i++) {
                    CategoryIcon icon = new CategoryIcon();
                    // id and name are required: one row without them throws and the whole category
                    // list is dropped, while a missing image becomes an empty string.
                    icon.id = rows.getJSONObject(i).getString("id");
                    icon.name = rows.getJSONObject(i).getString("name");
                    icon.imagePath = rows.getJSONObject(i).optString("image");
                    categories.add(icon);
                }
                activity.categoryList.setAdapter(new CategoryMenuAdapter(categories, activity, activity));
                return;
            }
            ArrayList<ProductModel> products = new ArrayList<>();
            // Every mode other than 0 reaches this point and reads "saving_list".
            JSONArray rows = json.getJSONArray("saving_list");
            for (int i = 0; i < rows.length(); i++) {
                products.add(SavingsResponseHandler.product(rows.getJSONObject(i)));
            }
            // 7 is passed to MultiCardAdapter as is, the same value used for the empty list above.
            activity.productList.setAdapter(new MultiCardAdapter(products, activity, 7));
        } catch (JSONException e) {
            // A parse error is only logged; no toast is shown and the lists keep what they had.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A new handler is built for each failure; the mode only picks the toast text.
        new SavingsResponseHandler(activity, mode).onErrorResponse(error);
    }
}
