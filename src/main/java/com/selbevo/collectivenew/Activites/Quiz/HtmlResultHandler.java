/*
 * Receives a page's HTML from JavaScript running in a WebView, through a JavascriptInterface
 * method, and writes it to the verbose log.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.util.Log;
import android.webkit.JavascriptInterface;

public final class HtmlResultHandler {
    @JavascriptInterface
    public void processHTML(String html) {
        Log.v("RES_HTML", "HTML Responce " + html);
        if (html.indexOf("Failure") == -1 && html.indexOf("Success") == -1) {
            html.indexOf("Aborted");
        }
    }
}
