// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: the holder of a menu item's row.
package com.google.android.material.internal;

import android.view.View;

public class q extends r {
    public q(View itemView) {
        super(itemView);
    }
}
