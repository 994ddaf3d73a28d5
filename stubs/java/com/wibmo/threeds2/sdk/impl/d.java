// Stand-in for the 3DS SDK that the PayU SDK uses (obfuscated name): the challenge transaction under way.
package com.wibmo.threeds2.sdk.impl;

import com.wibmo.threeds2.sdk.pojo.CRes;
import com.wibmo.threeds2.sdk.pojo.ErrorMessages;

public class d {
    /** The last challenge answer and error. */
    public CRes i;
    public ErrorMessages j;
    /** OTP resends used and allowed. */
    public int z, A;
    public ChallengeStatusReceiver g_2 = new ChallengeStatusReceiver();
    public boolean closed;

    /** Closes the transaction. */
    public void e() { closed = true; }

    /** Closes the transaction after a challenge. */
    public void f() { closed = true; }
}
