// Stand-in for datatransport's WorkScheduler provider (obfuscated name).
package com.google.android.datatransport.runtime.scheduling;

public interface d extends javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.l> {
}
