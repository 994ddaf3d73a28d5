// Stand-in for datatransport's BackendRegistry (obfuscated name): the backends events go to.
package com.google.android.datatransport.runtime.backends;

public interface g {
}
