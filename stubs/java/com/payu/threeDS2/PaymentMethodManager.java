// Stand-in for the PayU SDK (billing service, not rebuilt): the 3DS2 payment under way, as the tree's
// PayU files read it (through kotlin.reflect.l.a_2). Fields (from s): b the web flow's settings
// (androidx.appcompat.app.d0), c the payment's PaymentParams, d_2 the caller's ThreeDsConfig, e the activity
// the payment runs in.
package com.payu.threeDS2;

public class PaymentMethodManager extends com.google.firebase.messaging.s {
}
