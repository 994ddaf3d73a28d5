/*
 * Shows a toast when a savings request fails and holds the one parser that turns a saving row into
 * a ProductModel. The parser is used by both the list listener and the single-offer screen. Mode 0
 * names the categories in its message; every other mode names the offers.
 */
package com.selbevo.collectivenew.Activites.New_Root.savings;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbevo.collectivenew.Models.ProductModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Failure of a savings request (mode as in SavingListResponseListener); reads a product row. */
public final class SavingsResponseHandler implements Response.ErrorListener {
    public final AvailableSavingsItemsList activity;
    public final int mode;

    public SavingsResponseHandler(AvailableSavingsItemsList activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, mode == 0 ? "Error getting saving categories" : "Error getting saving offers", Toast.LENGTH_SHORT).show();
    }

    /** One saving offer as the server sends it. */
    public static ProductModel product(JSONObject row) throws JSONException {
        ProductModel product = new ProductModel();
        // Only id and title are required; a row without them throws JSONException to the caller,
        // which then drops that whole answer.
        product.id = row.getString("id");
        product.title = row.getString("title");
        // Every other text field becomes an empty string when it is absent.
        product.description = row.optString("description");
        product.details = row.optString("details");
        product.instructions = row.optString("instructions");
        product.people = row.optString("people");
        product.actualPrice = row.optString("actual_price");
        product.discountedPrice = row.optString("discounted_price");
        product.discountPercent = row.optString("discount_percent");
        product.link = row.optString("link");
        product.storeName = row.optString("store_name");
        // If "images" is missing or is not an array, the list keeps the state ProductModel created
        // it with; otherwise each entry is added in order, and ViewSavingProduct shows only the
        // first.
        JSONArray images = row.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            product.images.add(images.getString(i));
        }
        return product;
    }
}
