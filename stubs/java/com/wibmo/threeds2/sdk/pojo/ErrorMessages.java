// Stand-in for the 3DS SDK that the PayU SDK uses: an error message from the bank's server (EMV 3DS Erro).
package com.wibmo.threeds2.sdk.pojo;

public class ErrorMessages {
    private String errorCode, acsTransID, errorDescription, errorDetail, errorComponent, errorMessageType, messageType;

    public String getErrorCode() { return errorCode; }
    public void setErrorCode(String v) { errorCode = v; }
    public String getAcsTransID() { return acsTransID; }
    public void setAcsTransID(String v) { acsTransID = v; }
    public String getErrorDescription() { return errorDescription; }
    public void setErrorDescription(String v) { errorDescription = v; }
    public String getErrorDetail() { return errorDetail; }
    public String getErrorComponent() { return errorComponent; }
    public String getErrorMessageType() { return errorMessageType; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String v) { messageType = v; }
}
