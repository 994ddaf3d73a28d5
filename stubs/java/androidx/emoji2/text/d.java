// Stand-in for emoji2's DefaultEmojiCompatConfigHelper_API28 (obfuscated name): signing certificates.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class d extends com.google.android.material.shape.e {
    @Override
    public Signature[] t(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
