/*
 * Plays a video in landscape by wrapping the url extra in an iframe page and loading that page
 * into a WebView with JavaScript enabled.
 */
package com.selbevo.collectivenew.Activites;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.R;

public class YouTubeActivity extends AppCompatActivity {

    public String url;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (getIntent() != null) {
            // A missing extra leaves url null; String.valueOf below turns that into the text null
            // instead of throwing.
            url = getIntent().getStringExtra("url");
            Log.e("url_youtube_videos", ": " + url);

        }
        WebView wv = (WebView) findViewById(R.id.webView);

        // htmlEncode escapes quotes, angle brackets and ampersands, so the address cannot close
        // the src attribute early.
        String videoId = "<iframe width=\"100%\" height=\"100%\" src=\""+TextUtils.htmlEncode(String.valueOf(url))+"\" title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" allowfullscreen></iframe>";
        String mime = "text/html";
        String encoding = "utf-8";
        // loadData takes the page as a string with the given MIME type and encoding, with no base
        // address.
        wv.loadData(videoId, mime, encoding);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebChromeClient(new WebChromeClient());
        Log.d("TAG_yt", "onCreate: " + videoId);

    }
}
