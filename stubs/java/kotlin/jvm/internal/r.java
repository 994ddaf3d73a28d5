// Stand-in for Kotlin's Ref.LongRef (obfuscated name): a shared long.
package kotlin.jvm.internal;

public class r {
    public long a;
}
