/*
 * Withdraw screen. onCreate binds the list, the empty-state text, the amount field and the pay
 * button, then loadWithdrawalLog fetches the withdrawal log through a Volley request while a
 * loader is shown. The reply and any error both go to WithdrawResponseListener, told apart by
 * action numbers 2 and 3, and taps on back and pay go to WithdrawClickListener with actions 0 and
 * 1.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbevo.collectivenew.R;

import java.util.ArrayList;
import android.view.View;

public class WithdrawActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView noDataText;
    public Button payButton;
    public EditText withdrawInput;
    public String userId;
    public ArrayList items;
    public LinearLayout listLayout;

    public final void loadWithdrawalLog() {
        // The loader is shown before the request is queued and is passed to both listeners, so
        // whichever one runs has it to close.
        com.airbnb.lottie.network.c loadingDialog = new com.airbnb.lottie.network.c(29);
        loadingDialog.showLoader(this);

        VolleyParamsRequest request = new VolleyParamsRequest(this, "https://admin.courses.example/api/Withdrawal/WithDrawal_log",
                new WithdrawResponseListener(this, loadingDialog,2),
                new WithdrawResponseListener(this, loadingDialog,3), 15);

        com.android.volley.RequestQueue requestQueue = com.payu.upisdk.util.a.w(getApplicationContext());

        // 3000 ms request timeout
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(3000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_withdraw);
        userId = getSharedPreferences("login_portal", MODE_PRIVATE).getString("user_id", "");

        this.recyclerView = (RecyclerView) findViewById(R.id.recList);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ((TextView) findViewById(R.id.toolbr_lbl)).setText("Withdraw");
        findViewById(R.id.imgbck).setOnClickListener(new WithdrawClickListener(this, 0));
        findViewById(R.id.img_add).setVisibility(View.GONE);
        findViewById(R.id.txt_donate).setVisibility(View.GONE);
        this.listLayout = (LinearLayout) findViewById(R.id.lnr_list);
        this.noDataText = (TextView) findViewById(R.id.no_data_text);
        Button cancelButton  = (Button) findViewById(R.id.btn_cancel);
        payButton  = (Button) findViewById(R.id.btn_pay);
        withdrawInput  = (EditText) findViewById(R.id.et_withdraw);
        payButton.setOnClickListener(new WithdrawClickListener(this, 1));
        // Called last, after userId, the list, the empty-state text and the input are all
        // assigned, so the response listener finds them in place when the reply arrives.
        loadWithdrawalLog();

    }
}
