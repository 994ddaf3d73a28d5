// Stand-in for Kotlin's StringsKt (obfuscated name): w0 is take(n).
package kotlin.text;

public final class m {
    public static String w0(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }
}
