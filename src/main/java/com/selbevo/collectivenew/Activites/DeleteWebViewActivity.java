/*
 * Shows the page at the intent's "url" extra in a WebView. Followed links stay inside it,
 * JavaScript is on, and a back button acts like the system back.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

/**
 * The delete-account page; its address comes in the "url" extra.
 */
public class DeleteWebViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.page_title)).setText("Delete Account");
        findViewById(R.id.page_back).setOnClickListener(view -> onBackPressed());
        WebView webView = findViewById(R.id.page_web_view);
        webView.setWebViewClient(new CertificateWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // Whatever address the caller passes is loaded as given.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
