// Stand-in for a merged holder (obfuscated name): e_2 is the object it carries (a 3DS transaction, a TLS
// config).
package androidx.browser.customtabs;

public class g {
    public Object e_2;

    public g(Object value) {
        this.e_2 = value;
    }
}
