// Stand-in for the PayU SDK: who hears which UPI app the user picked (obfuscated name).
package com.payu.upisdk.upiinterface;

public interface a {
}
