// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: a menu item's row; b asks for an empty icon so rows line up.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;

public class o implements m {
    public final MenuItemImpl a;
    public boolean b;

    public o(MenuItemImpl a) {
        this.a = a;
    }
}
