// Stand-in for the PayU SDK: the payment apps the custom browser can hand over to.
package com.payu.custombrowser.util;

public enum PaymentOption {
    PHONEPE, SAMSUNGPAY, TEZ
}
