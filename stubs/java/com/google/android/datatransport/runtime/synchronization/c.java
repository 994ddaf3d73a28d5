// Stand-in for datatransport's SynchronizationGuard (obfuscated name): runs work under the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface c {
}
