// Stand-in for a package-private type of material's NavigationMenuPresenter (obfuscated name), which its
// menu adapter copied into the app uses: the header row.
package com.google.android.material.internal;

public class l implements m {
}
