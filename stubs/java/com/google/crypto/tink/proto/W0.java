// Stand-in for a PayU SDK helper (R8 put it under this obfuscated name): the hash request for a payment's
// hash type, as the merchant's generateHash receives it.
package com.google.crypto.tink.proto;

import com.payu.paymentparamhelper.PaymentParams;

import java.util.HashMap;

public final class W0 {
    private W0() {
    }

    /** hashName is the type; hashString joins the fields that hash covers with "|". */
    public static HashMap<String, String> m(Enum<?> hashType, PaymentParams params) {
        HashMap<String, String> map = new HashMap<>();
        map.put("hashName", hashType.name());
        String covered = "BinInfoHash".equals(hashType.name())
                ? params.getKey() + "|" + params.getCardBin()
                : params.getKey() + "|" + params.getTxnId() + "|" + params.getAmount();
        map.put("hashString", covered);
        return map;
    }
}
