// Stand-in for a merged options holder (obfuscated name); as engine.io's Request.Options: b method, c_2 data,
// uri. As the PayU EMI screen's offer toolbar (no-arg): a_2 the fragment, b the toolbar layout, c_2 the
// title, d_2 the details, e_2 the discount, f the remove button.
package androidx.appcompat.widget;

public class w {
    public final int kind;
    public Object a_2;
    public Object b;
    public Object c_2;
    public String uri;
    public android.widget.TextView d_2, e_2, f;

    public w() {
        this(0);
    }

    public w(int kind) {
        this.kind = kind;
    }
}
