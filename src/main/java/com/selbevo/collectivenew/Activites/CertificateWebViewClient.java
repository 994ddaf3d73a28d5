/*
 * Makes a WebView load every link it is asked to follow in the same view.
 */
package com.selbevo.collectivenew.Activites;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages of the app's web screens (terms, privacy, about, certificates, delete account)
 * inside their WebView instead of handing links to a browser.
 */
public final class CertificateWebViewClient extends WebViewClient {
    public final Activity activity;

    public CertificateWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading in the same view and returning true tells WebView the app handled the link, so
        // no browser is started.
        view.loadUrl(url);
        return true;
    }
}
