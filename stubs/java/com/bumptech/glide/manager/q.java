// Stand-in for Glide's FrameworkConnectivityMonitor (newer Glide; obfuscated name), as the release build left
// it.
package com.bumptech.glide.manager;

public interface q {
}
