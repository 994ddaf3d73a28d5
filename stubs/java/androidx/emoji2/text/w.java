// Stand-in for emoji2's FontRequestEmojiCompatConfig (obfuscated name).
package androidx.emoji2.text;

public class w {
    public final v loader;

    public w(v loader) {
        this.loader = loader;
    }
}
