// Stand-in for the PayU SDK: the UPI SDK handle an app list is built for (obfuscated name).
package com.payu.upisdk;

public class j {
}
