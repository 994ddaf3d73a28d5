// Stand-in for emoji2's DefaultEmojiCompatConfigHelper (merged here, obfuscated name): t gives a package's
// signatures.
package com.google.android.material.shape;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e {
    @SuppressWarnings("deprecation")
    public Signature[] t(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
