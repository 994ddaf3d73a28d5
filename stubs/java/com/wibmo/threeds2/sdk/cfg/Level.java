// Stand-in for the 3DS SDK of the PayU SDK: warning levels of the 3DS SDK.
package com.wibmo.threeds2.sdk.cfg;

public enum Level {
    LOW, MEDIUM, HIGH
}
