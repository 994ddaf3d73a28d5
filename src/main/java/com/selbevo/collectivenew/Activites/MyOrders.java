/*
 * Shows the signed-in user's course list as the orders screen. onCreate secures the window, wires
 * the back button, sets the "My Orders" title and prepares a vertical RecyclerView, reading
 * user_id from login_portal. On every onResume that passes the connectivity check, pushuserlist
 * shows a non-cancelable dialog and queues a request to user_course_list; otherwise a toast
 * reports that there is no connection.
 */
package com.selbevo.collectivenew.Activites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.R;

import java.util.ArrayList;

public class MyOrders extends androidx.appcompat.app.AppCompatActivity {
    public ArrayList orders = new ArrayList<>();

    public String userId;
    public RecyclerView ordersList;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_my_orders);

        findViewById(R.id.imgbck).setOnClickListener(new androidx.appcompat.app.b(this, 8));
        TextView toolbr_lbl=(TextView) findViewById(R.id.toolbr_lbl);
        toolbr_lbl.setText("My Orders");

        SharedPreferences loginPreferss = getSharedPreferences("login_portal", Context.MODE_PRIVATE);

        userId = loginPreferss.getString("user_id", "");

        // Logged at error level only to print it; it reads as an empty string when no user is
        // stored.
        Log.e("user_id",userId);


        // Reset to a new empty list, so the size logged below is always 0 at this point.
        orders = new ArrayList<>();

        ordersList  = (RecyclerView) findViewById(R.id.recyclerView_event);
        ordersList.setLayoutManager(new LinearLayoutManager(this));
        Log.d("3", "onCreateView: "+orders.size());


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is requested again each time.
        if(io.ktor.http.y.isOnline(getApplicationContext())) {
            pushuserlist();
        }else {
            Toast.makeText(getApplicationContext(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();

        }
    }

    private void pushuserlist() {
        final ProgressDialog pDialog = new ProgressDialog(MyOrders.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading..");


        pDialog.show();


        String mUrl = "https://appadmin.learninghub.example/api/user/user_course_list";


        // The same UserCourseListListener type, built with this activity and the dialog, is passed
        // as both the response and the error listener.
        VolleyParamsRequest mJsonOblect = new VolleyParamsRequest(
                MyOrders.this,mUrl,new UserCourseListListener(this, pDialog), new UserCourseListListener(this, pDialog), 5
        );

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());
        int socketTimeout = 3000;//3 Second  TimeOut
        // The first attempt waits 3000 ms; with one default retry and multiplier 1, the retry
        // waits 6000 ms.
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        mJsonOblect.setRetryPolicy(policy);  //TimeOut
        requestQueue.add(mJsonOblect);
    }





}
