// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app (CategoryMenuAdapter mode 1) uses: a row of the navigation menu.
package com.google.android.material.internal;

public interface m {
}
