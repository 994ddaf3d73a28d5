/*
 * Shows one saving offer, taken either from a deep link or from the extras of the opening intent.
 * If the intent's data has an item query parameter, onCreate requests that item and returns.
 * onResponse then replaces product with the parsed row and calls show, or toasts and closes the
 * screen. Otherwise the fields are copied from the extras and show runs at once. The buy button
 * reads product at tap time, so it follows whichever product is current.
 */
package com.selbevo.collectivenew.Activites.New_Root.savings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Interface.ResponseCallback;
import com.selbevo.collectivenew.Models.ProductModel;
import com.selbevo.collectivenew.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import android.content.Context;

/**
 * One saving offer: from the card's extras, or from the server for a shared link
 * ".../savings?item=ID" (SplashScreen hands it on as this screen's data). "Buy" opens the offer's link.
 */
public class ViewSavingProduct extends AppCompatActivity implements ResponseCallback {
    /**
     * Starts as an empty product so show and the buy button have an object before any answer; a
     * server answer replaces it as a whole.
     */
    public ProductModel product = new ProductModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_saving_product);
        // Set before the early return so the button also works on the deep-link path; a tap does
        // nothing while the link is null.
        findViewById(R.id.product_buy).setOnClickListener(v -> {
            if (product.link != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.link)));
        });
        Uri link = getIntent().getData();
        // Both the data URI and its item parameter must be present; a URI without item falls back
        // to the extras.
        if (link != null && link.getQueryParameter("item") != null) {
            HashMap<String, String> params = new HashMap<>();
            // Read directly from the login_portal preferences; it is an empty string when nobody
            // is logged in.
            params.put("user_id", getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", ""));
            params.put("item", link.getQueryParameter("item"));
            com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest("https://admin.academy.example/api/User/saving_item", this, this, params));
            // Nothing is shown until the answer arrives, because show is called only from
            // onResponse on this path.
            return;
        }
        // Extras that are absent leave their fields null; id, people and storeName are never
        // copied on this path.
        Intent in = getIntent();
        product.title = in.getStringExtra("product_title");
        product.description = in.getStringExtra("product_description");
        product.details = in.getStringExtra("product_details");
        product.instructions = in.getStringExtra("product_instructions");
        product.actualPrice = in.getStringExtra("product_actualPrice");
        product.discountedPrice = in.getStringExtra("product_discountedPrice");
        product.discountPercent = in.getStringExtra("product_discountPerc");
        product.link = in.getStringExtra("product_link");
        // The image list arrives as a Serializable extra and is cast without a check; when it is
        // absent, the list created with the product is kept.
        ArrayList<String> images = (ArrayList<String>) in.getSerializableExtra("product_imageList");
        if (images != null) product.images = images;
        show();
    }

    /**
     * Writes each field into its view; prices get a rupee prefix and the percent a "% off" suffix,
     * so a discountPercent of "20" shows "20% off".
     */
    public void show() {
        ((TextView) findViewById(R.id.product_title)).setText(product.title);
        ((TextView) findViewById(R.id.product_discounted_price)).setText("₹ " + product.discountedPrice);
        ((TextView) findViewById(R.id.product_actual_price)).setText("₹ " + product.actualPrice);
        ((TextView) findViewById(R.id.product_discount_percent)).setText(product.discountPercent + "% off");
        ((TextView) findViewById(R.id.product_description)).setText(product.description);
        ((TextView) findViewById(R.id.product_details)).setText(product.details);
        ((TextView) findViewById(R.id.product_instructions)).setText(product.instructions);
        // Only the first image is loaded, with its name appended to the content upload path; with
        // no images, the image view keeps whatever the layout gives it.
        if (!product.images.isEmpty()) {
            Glide.with(this).load("https://appadmin.example/uploads/data/content/" + product.images.get(0)).into((ImageView) findViewById(R.id.product_image));
        }
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Any code other than "200" toasts the message and closes the screen, since there is
            // no offer to show.
            if (json.getString("code").equals("200")) {
                product = SavingsResponseHandler.product(json.getJSONObject("saving_item"));
                show();
            } else {
                Toast.makeText(this, json.optString("message"), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (JSONException e) {
            // A malformed answer is only logged, and the screen stays open without show having
            // run.
            e.printStackTrace();
        }
    }
}
