// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: a separator row, a its top and b its bottom padding.
package com.google.android.material.internal;

public class n implements m {
    public final int a, b;

    public n(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
