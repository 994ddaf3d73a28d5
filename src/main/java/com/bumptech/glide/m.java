/*
 * Unchecked exception whose message reports a missing encoder for a class.
 */
package com.bumptech.glide;

public final class m extends l {
    public m(int type, Class cls) {
        // A type of 3 selects the source-encoder message; any other value gives the result-encoder
        // text with caching advice.
        super(type != 3 ? "Failed to find result encoder for resource class: " + cls + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : "Failed to find source encoder for data class: " + cls);
    }

    public m(String str) {
        super(str);
    }

}
