// Stand-in for the PayU SDK (an R8-merged class of it under this obfuscated name): the 3DS web flow's settings.
package androidx.appcompat.app;

public final class d0 {
    /** How long the result page stays before the flow closes, in milliseconds. */
    public long b = 3000L;
}
