// Stand-in for Glide's GlideSuppliers.GlideSupplier (newer Glide; obfuscated name).
package com.bumptech.glide.util;

public interface g {
    Object get();
}
