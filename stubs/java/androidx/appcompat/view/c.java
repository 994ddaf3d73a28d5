// Stand-in for Bouncy Castle's AsymmetricKeyParameter as the release build placed it (obfuscated name).
package androidx.appcompat.view;

public abstract class c implements org.bouncycastle.crypto.c {
    public final boolean isPrivate;

    protected c(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
