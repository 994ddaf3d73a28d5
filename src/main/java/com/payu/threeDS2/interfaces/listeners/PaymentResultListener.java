/*
 * Declares no methods; the network tasks cast listener instances to g to call h.
 */
package com.payu.threeDS2.interfaces.listeners;

public interface PaymentResultListener {
}
