/*
 * Shows one of three server-hosted pages (terms and conditions, privacy policy or about us) in a
 * WebView, chosen by the flag extra; a back row closes the screen.
 */
package com.selbevo.collectivenew.Activites;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout backLayout;
    public TextView headerText;
    public WebView webView;
    public String flag;

    @Override
    public void onClick(View view) {
        // Only the back row is registered with this listener, so clicks from other ids have no
        // effect.
        if (view.getId() == R.id.llBack) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        // Without the extra, flag stays null; no branch below matches, so the WebView loads
        // nothing and the header keeps its layout text.
        if (getIntent().hasExtra("flag")) {
            this.flag = getIntent().getStringExtra("flag");
        }
        this.webView = (WebView) findViewById(R.id.webView);
        this.backLayout = (LinearLayout) findViewById(R.id.llBack);
        this.headerText = (TextView) findViewById(R.id.tvHeader);
        this.backLayout.setOnClickListener(this);
        // The constant is compared first, so a null flag gives false instead of throwing; any
        // value other than 10, 20 or 30 also loads nothing.
        if ("10".equals(this.flag)) {
            this.headerText.setText("Terms and Condition");
            // Each branch sets the client and the settings before loadUrl, so they apply to the
            // first page and to any links followed from it.
            this.webView.setWebViewClient(new CertificateWebViewClient(this));
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.loadUrl("http://203.0.113.10/terms/termsandconditions.html");
        } else if ("20".equals(this.flag)) {
            this.headerText.setText("Privacy Policy");
            this.webView.setWebViewClient(new CertificateWebViewClient(this));
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.loadUrl("http://203.0.113.10/terms/privacy_policy%202.php");
        } else if ("30".equals(this.flag)) {
            this.headerText.setText("About Us");
            this.webView.setWebViewClient(new CertificateWebViewClient(this));
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.loadUrl("http://203.0.113.10/terms/aboutus.html");
        }
    }
}
