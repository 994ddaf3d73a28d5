// Stand-in for datatransport's Clock (obfuscated name): a() is the time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface a {
    long a();
}
