// Stand-in for a merged helper (obfuscated name): m(json) is the version of a server JSON, the MD5 of its
// canonical form.
package org.slf4j.helpers;

import java.security.MessageDigest;
import org.json.JSONObject;

public final class g {
    public static String m(String json) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(new JSONObject(json).toString().getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
