/*
 * Shows one of the app's information pages in a WebView with a matching title, chosen by the
 * "flag" extra.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

/**
 * Information pages picked by the "flag" extra: "4" contact, "5" terms and conditions, "7"
 * privacy policy.
 */
public class About_Us extends AppCompatActivity {
    public String flag;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        // Null when the extra is missing.
        flag = getIntent().getStringExtra("flag");
        TextView title = findViewById(R.id.page_title);
        webView = findViewById(R.id.page_web_view);
        findViewById(R.id.page_back).setOnClickListener(view -> onBackPressed());
        // The client keeps followed links in this view.
        webView.setWebViewClient(new CertificateWebViewClient(this));
        // JavaScript is turned on for these pages.
        webView.getSettings().setJavaScriptEnabled(true);
        // Putting the constant first copes with a null flag. Any value other than "5" or "7", null
        // and "4" included, falls through to the contact page.
        if ("5".equals(flag)) {
            title.setText("Terms and Conditions");
            webView.loadUrl("https://appadmin.learning.example/terms-and-conditions");
        } else if ("7".equals(flag)) {
            title.setText("Privacy Policy");
            webView.loadUrl("https://appadmin.learning.example/privacy-policy");
        } else {
            title.setText("Contact Us");
            webView.loadUrl("https://appadmin.learning.example/contact-us");
        }
    }
}
