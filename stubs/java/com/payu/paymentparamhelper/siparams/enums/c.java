// Stand-in for the PayU SDK: a standing-instruction enum (its constants are read back by name).
package com.payu.paymentparamhelper.siparams.enums;

public enum c {
}
