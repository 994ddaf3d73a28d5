// Stand-in for datatransport's WorkScheduler (obfuscated name): schedules the upload of stored events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public interface l {
}
