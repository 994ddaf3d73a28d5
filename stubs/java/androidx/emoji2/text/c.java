// Stand-in for emoji2's DefaultEmojiCompatConfigHelper (API 19; obfuscated name).
package androidx.emoji2.text;

public class c extends com.google.android.material.shape.e {
}
