// Stand-in for core's TypefaceCompatBaseImpl.StyleExtractor (private in core): weight and italic of a font
// entry.
package androidx.core.graphics;

public interface r {
    int h(Object entry);

    boolean i(Object entry);
}
