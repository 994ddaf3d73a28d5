package com.selbevo.collectivenew.Activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Adapters.MyOrdersAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * Serves as both the success and the error listener for the MyOrders course list request. The
 * progress dialog is dismissed on every path.
 */
public final class UserCourseListListener implements Response.Listener<String>, Response.ErrorListener {
    public final MyOrders activity;
    public final ProgressDialog dialog;

    public UserCourseListListener(MyOrders myOrders, ProgressDialog progressDialog) {
        this.activity = myOrders;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        this.dialog.dismiss();
    }

    @Override
    public final void onResponse(String str) {
        Dialog dialog2 = this.dialog;
        MyOrders myOrders = this.activity;
        Log.d("user_course_list", "onResponse: " + str);
        try {
            org.json.c jSONObject = new org.json.c(str);
            // Only code "200", compared as a string, replaces the orders. Any other code leaves
            // the previous list and adapter untouched.
            if (jSONObject.h("code").equals("200")) {
                myOrders.orders = new ArrayList();
                org.json.a baseJsonArray = jSONObject.e("user_course_list");
                // An empty array yields an empty adapter. A parse failure part way through leaves
                // orders partly filled, and no adapter is set.
                for (int i = 0; i < baseJsonArray.a.size(); i++) {
                    org.json.c jsonObject2 = baseJsonArray.c(i);
                    com.selbevo.collectivenew.Models.UserOrder userOrder = new com.selbevo.collectivenew.Models.UserOrder();
                    userOrder.courseId = jsonObject2.h("course_id");
                    userOrder.id = jsonObject2.h("id");
                    userOrder.amount = jsonObject2.h("amount");
                    userOrder.purchaseDate = jsonObject2.h("purchase_date");
                    userOrder.expiryDate = jsonObject2.h("expiry_date");
                    jsonObject2.h("payment_status");
                    userOrder.courseName = jsonObject2.h("course_name");
                    userOrder.courseImage = jsonObject2.h("course_image");
                    myOrders.orders.add(userOrder);
                }
                RecyclerView recyclerView = myOrders.ordersList;
                ArrayList list = myOrders.orders;
                Context applicationContext = myOrders.getApplicationContext();
                recyclerView.setAdapter(new MyOrdersAdapter(applicationContext, list));
            } else {
                dialog2.dismiss();
            }
        } catch (org.json.b e) {
            e.printStackTrace();
            dialog2.dismiss();
        }
        dialog2.dismiss();
    }
}
