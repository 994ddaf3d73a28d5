// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): a protocol error of a challenge.
package com.wibmo.threeds2.sdk.cfg;

public class c {
    public final String acsTransID, errorCode, errorDescription;
    /** The message type the error came with. */
    public String b;

    public c(String acsTransID, String errorCode, String errorDescription) {
        this.acsTransID = acsTransID;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
