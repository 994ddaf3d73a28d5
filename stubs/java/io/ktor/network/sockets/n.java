// Stand-in for the PayU SDK (an R8-merged class of it under this obfuscated name): the 3DS SDK session.
package io.ktor.network.sockets;

public final class n {
    /** The 3DS SDK object, once made. */
    public static com.wibmo.threeds2.sdk.impl.a b_2;
    /** The transaction under way. */
    public static com.wibmo.threeds2.sdk.impl.a.Transaction c_2;
    /** The activity the flow runs in. */
    public static android.content.Context d_2;
}
