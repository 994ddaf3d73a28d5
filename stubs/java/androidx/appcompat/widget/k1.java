// Stand-in for a library callback interface the release build merged (obfuscated name); its methods were
// inlined away.
package androidx.appcompat.widget;

public interface k1 {
}
