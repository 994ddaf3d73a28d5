// Stand-in for the 3DS SDK that the PayU SDK uses: the ids of a challenge (EMV 3DS CRes/CReq).
package com.wibmo.threeds2.sdk.pojo;

public class CRes {
    public String sdkTransID, acsTransID, threeDSServerTransID;
}
