/*
 * Turns a course-list response into Course objects on a MyOrders screen and shows them through a
 * CourseOrderAdapter. One instance serves as both the success and the error listener of a Volley
 * request and holds the progress dialog that either path closes.
 */
package com.selbevo.collectivenew.Activites;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.Adapters.CourseOrderAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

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
            org.json.JSONObject jSONObject = new org.json.JSONObject(str);
            // Only a "code" of "200" fills the list, and Android's getString also turns a numeric
            // 200 into "200". Any other code just dismisses the dialog, and a missing "code" key
            // throws JSONException, which is caught below.
            if (jSONObject.getString("code").equals("200")) {
                // A new list replaces the old one, so a repeated response does not add duplicate
                // rows.
                myOrders.orders = new ArrayList();
                org.json.JSONArray baseJsonArray = jSONObject.getJSONArray("user_course_list");
                // A missing field in any entry throws JSONException and ends the loop. Entries
                // parsed so far stay in the new list, but the adapter is never set, so no new rows
                // appear.
                for (int i = 0; i < baseJsonArray.length(); i++) {
                    org.json.JSONObject jsonObject2 = baseJsonArray.getJSONObject(i);
                    com.selbevo.collectivenew.Models.Course userOrder = new com.selbevo.collectivenew.Models.Course();
                    userOrder.courseId = jsonObject2.getString("course_id");
                    userOrder.id = jsonObject2.getString("id");
                    userOrder.price = jsonObject2.getString("amount");
                    userOrder.addedDate = jsonObject2.getString("purchase_date");
                    userOrder.expiredDate = jsonObject2.getString("expiry_date");
                    jsonObject2.getString("payment_status");
                    userOrder.courseName = jsonObject2.getString("course_name");
                    userOrder.courseImage = jsonObject2.getString("course_image");
                    myOrders.orders.add(userOrder);
                }
                RecyclerView recyclerView = myOrders.ordersList;
                ArrayList list = myOrders.orders;
                Context applicationContext = myOrders.getApplicationContext();
                // The adapter gets the application context and the list built above.
                recyclerView.setAdapter(new CourseOrderAdapter(applicationContext, list));
            } else {
                dialog2.dismiss();
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            dialog2.dismiss();
        }
        dialog2.dismiss();
    }
}
