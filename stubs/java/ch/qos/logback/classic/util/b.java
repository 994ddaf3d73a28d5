// Stand-in for logback's EnvUtil (obfuscated name); k is a merged helper of the PayU 3DS flow.
package ch.qos.logback.classic.util;

public final class b {
    /** isGroovyAvailable. */
    public static boolean j() {
        try {
            Class.forName("groovy.lang.Binding", false, b.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** The pArq of a 3DS transaction's authentication request parameters; the stand-in SDK makes none. */
    public static com.wibmo.threeds2.sdk.pojo.PArq k(Object requestParameters, java.util.Date time) {
        if (requestParameters instanceof com.wibmo.threeds2.sdk.pojo.PArq) {
            return (com.wibmo.threeds2.sdk.pojo.PArq) requestParameters;
        }
        throw new com.wibmo.threeds2.sdk.error.c("No authentication request parameters");
    }
}
