// Stand-in for the PayU SDK (billing service, not rebuilt): the SVG attributes its icon parser knows,
// under the obfuscated name.
package com.payu.assetprovider.svgHandler;

public enum U0 {
    d, fill, stroke, viewBox, width, height, UNSUPPORTED;

    /** The attribute of that name, or UNSUPPORTED. */
    public static U0 a(String name) {
        for (U0 v : values()) if (v.name().equals(name)) return v;
        return UNSUPPORTED;
    }
}
