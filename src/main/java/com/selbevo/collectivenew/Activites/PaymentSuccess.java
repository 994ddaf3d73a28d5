/*
 * Shows the screen after a payment and fills its text views from the launching Intent's extras.
 * "rzor_id" goes into textView1, while course_id, order_id and amount are shown with labels. The
 * OK button starts MainActivity.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

public class PaymentSuccess extends AppCompatActivity {

    public TextView bookingIdText,transIdText,amountText;
    public Button okButton;
    public String orderId="", courseId="";
    public String amount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
     final  Intent i=getIntent();
        TextView textView1=findViewById(R.id.textView1);
        textView1.setText(i.getStringExtra("rzor_id"));

        orderId = getIntent().getStringExtra("order_id");
        courseId= getIntent().getStringExtra("course_id");
        amount= getIntent().getStringExtra("amount");

        TextView thankYouText= findViewById(R.id.txt_thankyou);
        bookingIdText=findViewById(R.id.txt_booking_id);
        TextView statusText=findViewById(R.id.txt_status);
        bookingIdText=findViewById(R.id.txt_booking_id);
        transIdText=findViewById(R.id.txt_trans_id);
        amountText=findViewById(R.id.txt_amount);

        okButton=findViewById(R.id.btn_ok);

        LinearLayout ltrBookingDetails=findViewById(R.id.lnr_booking_details);

        // getStringExtra returns null for a missing extra, and string concatenation turns null
        // into the text "null", so a missing course_id shows "Course ID: null".
        bookingIdText.setText("Course ID: "+courseId);

        transIdText.setText("Transaction  ID: "+ orderId);
        amountText.setText("Amount: \u20B9 "+amount);

        // This only starts MainActivity; this activity does not call finish here.
        okButton.setOnClickListener(v -> {
            startActivity(new Intent(PaymentSuccess.this,MainActivity.class));
        });
    }
}
