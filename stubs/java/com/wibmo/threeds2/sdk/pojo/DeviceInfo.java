// Stand-in for the 3DS SDK that the PayU SDK uses: the device data sent with an authentication (EMV 3DS
// DV data version, DD data, DPNA parameters not available).
package com.wibmo.threeds2.sdk.pojo;

import java.util.Map;

public class DeviceInfo {
    private String dv;
    private Map<String, ?> dd, dpna;

    public String getDV() { return dv; }
    public void setDV(String v) { dv = v; }
    public Map<String, ?> getDD() { return dd; }
    public void setDD(Map<String, ?> v) { dd = v; }
    public Map<String, ?> getDPNA() { return dpna; }
    public void setDPNA(Map<String, ?> v) { dpna = v; }
}
