// Stand-in for the 3DS SDK that the PayU SDK uses: who hears how a challenge ended.
package com.wibmo.threeds2.sdk.impl;

public class ChallengeStatusReceiver {
    /** The activity, the start-time holder and the PayU view model of the flow. */
    public Object c, b_2, d_2;
    /** The last outcome: a protocol error, a runtime error or "timedout". */
    public Object outcome;

    public void u(Object protocolError) { outcome = protocolError; }

    public void v(Object runtimeError) { outcome = runtimeError; }

    public void x() { outcome = "timedout"; }
}
