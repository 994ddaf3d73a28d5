// Stand-in for the 3DS SDK that the PayU SDK uses: its string resource ids under their obfuscated class
// name. The SDK's resources are not shipped, so the ids name no resource (see R).
package com.wibmo.threeds2.sdk;

public final class h {
    public static final int we_could_not_decrypt_cres = 0x7e030001;
}
