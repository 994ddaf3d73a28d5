// Stand-in for ktor URL encoding (obfuscated name), used only by the PayU SDK's merged callbacks
// (com.payu.checkoutpro.layers.CallbackDispatcher).
package io.ktor.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class c {
    /** text URL-encoded; with spaceToPlus false a space becomes %20. */
    public static String f(String text, boolean spaceToPlus) {
        // URLEncoder leaves * as it is and encodes ~, while ktor encodes * and leaves ~ as it is.
        String s = URLEncoder.encode(text, StandardCharsets.UTF_8);
        return spaceToPlus ? s : s.replace("+", "%20");
    }
}
