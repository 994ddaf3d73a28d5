// Stand-in for datatransport's batched log request (obfuscated name).
package com.google.android.datatransport.cct.internal;

public class q {
    public final java.util.List<Object> logRequests = new java.util.ArrayList<>();
}
