// Stand-in for logback's Loader (obfuscated name).
package ch.qos.logback.core.util;

public final class i {
    /** getClassLoaderOfObject. */
    public static ClassLoader a(Object o) {
        ClassLoader loader = o.getClass().getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
