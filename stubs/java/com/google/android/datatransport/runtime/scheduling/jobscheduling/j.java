// Stand-in for datatransport's Uploader (obfuscated name): holds what an upload works with. No transport
// backend is shipped in this build, so nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.time.a;

import java.util.concurrent.Executor;

/**
 * Only keeps the nine values it is given and has no methods; the library's uploader also reads the
 * stored events and sends them to a backend.
 */
public final class j {
    public final Context context;
    public final com.google.android.datatransport.runtime.backends.g backendRegistry;
    public final com.google.android.datatransport.runtime.scheduling.persistence.d eventStore;
    public final l workScheduler;
    public final Executor executor;
    public final com.google.android.datatransport.runtime.synchronization.c guard;
    public final a clock, uptimeClock;
    public final com.google.android.datatransport.runtime.scheduling.persistence.c healthMetrics;

    public j(Context context, com.google.android.datatransport.runtime.backends.g backendRegistry,
             com.google.android.datatransport.runtime.scheduling.persistence.d eventStore, l workScheduler,
             Executor executor, com.google.android.datatransport.runtime.synchronization.c guard, a clock,
             a uptimeClock, com.google.android.datatransport.runtime.scheduling.persistence.c healthMetrics) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.healthMetrics = healthMetrics;
    }
}
