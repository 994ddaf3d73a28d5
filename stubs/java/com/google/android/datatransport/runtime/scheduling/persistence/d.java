// Stand-in for datatransport's EventStore (obfuscated name): where events wait for upload.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface d {
}
