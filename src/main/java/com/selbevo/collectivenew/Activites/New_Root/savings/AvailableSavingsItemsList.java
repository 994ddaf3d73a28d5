/*
 * Sets up two lists and requests the logged-in user's saving categories; a mode 0
 * SavingListResponseListener fills the top list. Both layout managers are set before the request
 * is sent: categories scroll horizontally and products vertically. The listener writes into the
 * public categoryList and productList fields, so both must be looked up before the request goes
 * out.
 */
package com.selbevo.collectivenew.Activites.New_Root.savings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Activites.VolleyParamsRequest;
import com.selbevo.collectivenew.Adapters.CategoryOwner;
import com.selbevo.collectivenew.R;

import java.util.HashMap;
import android.content.Context;

/**
 * Savings offers: the saving categories on top (the first, or the tapped one, loads its products)
 * and the products of that category below.
 */
public class AvailableSavingsItemsList extends AppCompatActivity implements CategoryOwner {
    public RecyclerView categoryList, productList;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_savings_items_list);
        // The id is an empty string when no user is stored, and the request is sent anyway.
        userId = getSharedPreferences("login_portal", Context.MODE_PRIVATE).getString("user_id", "");
        categoryList = findViewById(R.id.saving_category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productList = findViewById(R.id.saving_product_list);
        productList.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        // One mode 0 listener receives both the answer and a failure.
        SavingListResponseListener listener = new SavingListResponseListener(this, 0);
        com.payu.upisdk.util.a.w(this).add(new VolleyParamsRequest("https://admin.academy.example/api/User/saving_category_list", listener, listener, params));
    }
}
