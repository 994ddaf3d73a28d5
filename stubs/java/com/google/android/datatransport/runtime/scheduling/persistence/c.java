// Stand-in for datatransport's ClientHealthMetricsStore (obfuscated name).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface c {
}
