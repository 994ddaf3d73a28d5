// Stand-in for Kotlin's LazyThreadSafetyMode (obfuscated name).
package kotlin;

public enum i {
    SYNCHRONIZED, PUBLICATION, NONE
}
