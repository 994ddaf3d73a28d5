// Stand-in for the PayU SDK: post-data helper (obfuscated name).
package com.payu.custombrowser.util;

public class c {
    /** The value of parameter name in url-encoded post data ("a=1&key=x"), or "" when absent. */
    public static String h(String postData, String name) {
        if (postData == null || name == null) return "";
        for (String pair : postData.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return "";
    }
}
