// Stand-in for Kotlin's StringsKt (obfuscated name), the calls the merged code makes.
package kotlin.text;

public final class l {
    /** isBlank. */
    public static boolean b0(CharSequence s) {
        // Java trim drops only chars up to U+0020; Kotlin's isBlank and trim use Unicode
        // whitespace.
        return s.toString().trim().isEmpty();
    }

    /** lastIndex. */
    public static int V(CharSequence s) {
        return s.length() - 1;
    }

    /** trim. */
    public static CharSequence u0(String s) {
        return s.trim();
    }

    /** indexOf(char, startIndex, ignoreCase). */
    public static int Y(CharSequence s, char ch, int start, boolean ignoreCase, int mask) {
        String text = s.toString();
        return ignoreCase ? text.toLowerCase().indexOf(Character.toLowerCase(ch), start) : text.indexOf(ch, start);
    }

    /** contains(char). */
    public static boolean S(CharSequence s, char ch) {
        return s.toString().indexOf(ch) >= 0;
    }
}
