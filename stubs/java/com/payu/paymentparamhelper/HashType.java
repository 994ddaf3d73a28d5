// Stand-in for the PayU SDK (billing service, not rebuilt): the hashes a payment asks the merchant for.
package com.payu.paymentparamhelper;

public enum HashType {
    AuthorizePaymentHash, BinInfoHash
}
