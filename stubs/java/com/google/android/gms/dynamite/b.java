// Stand-in for DynamiteModule.VersionPolicy.IVersions (obfuscated name): f local version, k remote version.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface b {
    int f(Context context, String moduleId);

    int k(Context context, String moduleId, boolean forceStaging);
}
