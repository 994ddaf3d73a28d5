// Stand-in for the PayU SDK: the parameters of one card payment.
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card payment fields behind getters and setters; the Parcel constructor reads back the eight
 * strings writeToParcel writes, in the same order, and siParams never enters the parcel.
 */
public class PaymentParams implements Parcelable {
    public static final Parcelable.Creator<PaymentParams> CREATOR = new com.payu.india.Model.S(7);
    private String amount, key, txnId, threeDSVersion, cardNumber, networkToken, cardToken, cardBin;
    private Object siParams;

    public PaymentParams() {
    }

    public PaymentParams(Parcel in) {
        amount = in.readString();
        key = in.readString();
        txnId = in.readString();
        threeDSVersion = in.readString();
        cardNumber = in.readString();
        networkToken = in.readString();
        cardToken = in.readString();
        cardBin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String s : new String[] {amount, key, txnId, threeDSVersion, cardNumber, networkToken, cardToken, cardBin}) dest.writeString(s);
    }

    @Override public int describeContents() { return 0; }

    public String getAmount() { return amount; }
    public void setAmount(String v) { amount = v; }
    public String getKey() { return key; }
    public void setKey(String v) { key = v; }
    public String getTxnId() { return txnId; }
    public void setTxnId(String v) { txnId = v; }
    public String getThreeDSVersion() { return threeDSVersion; }
    public void setThreeDSVersion(String v) { threeDSVersion = v; }
    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String v) { cardNumber = v; }
    public String getNetworkToken() { return networkToken; }
    public void setNetworkToken(String v) { networkToken = v; }
    public String getCardToken() { return cardToken; }
    public void setCardToken(String v) { cardToken = v; }
    public String getCardBin() { return cardBin; }
    public void setCardBin(String v) { cardBin = v; }
    public Object getSiParams() { return siParams; }
    public void setSiParams(Object v) { siParams = v; }
}
