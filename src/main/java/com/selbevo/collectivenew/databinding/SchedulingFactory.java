/*
 * Acts as a factory whose get() builds a new j from values held by javax.inject.Provider objects.
 * Through its other constructors it also serves as a plain holder for views or for a single source
 * object. All these uses share the same Object-typed fields, so what a field holds depends on
 * which constructor ran. get() and nullToDefault cast the fields back to the types they expect.
 */
package com.selbevo.collectivenew.databinding;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.K1;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import java.util.concurrent.Executor;

public final class SchedulingFactory implements com.google.android.datatransport.runtime.dagger.internal.b {
    public Object contextProvider, persistenceProvider, backendProvider, schedulerConfig, executorProvider, wallClock, monotonicClock, clockProvider;
    public final Object eventStoreProvider;

    public SchedulingFactory(javax.inject.Provider contextProvider, javax.inject.Provider backendProvider, javax.inject.Provider persistenceProvider, com.google.android.datatransport.runtime.scheduling.d schedulerConfig, javax.inject.Provider clockProvider, javax.inject.Provider executorProvider, javax.inject.Provider eventStoreProvider) {
        this.wallClock    = com.google.android.datatransport.runtime.time.b.a;
        this.monotonicClock = com.google.android.datatransport.runtime.time.b.b;
        this.contextProvider    = contextProvider;
        this.backendProvider    = backendProvider;
        this.persistenceProvider = persistenceProvider;
        this.schedulerConfig    = schedulerConfig;
        this.clockProvider     = clockProvider;
        this.executorProvider  = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    /**
     * Returns title when it is not null. Otherwise it falls back to contextProvider cast to
     * String: a null title with contextProvider holding "Home" returns "Home", while a Provider
     * stored there makes the cast throw ClassCastException.
     */
    public final String nullToDefault(String title) {
        if (title == null) {
            title = (String) contextProvider;
        }
        return title;
    }

    /**
     * Each call asks every stored Provider for a fresh value and constructs a new j. The results
     * are passed in the order context, backend, persistence, schedulerConfig, clockProvider,
     * executorProvider, wallClock, monotonicClock, eventStoreProvider.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((javax.inject.Provider) this.contextProvider).get();
        return new j(context, (com.google.android.datatransport.runtime.backends.g) ((javax.inject.Provider) this.backendProvider).get(), (com.google.android.datatransport.runtime.scheduling.persistence.d) ((javax.inject.Provider) this.persistenceProvider).get(), (l) ((javax.inject.Provider) this.schedulerConfig).get(), (Executor) ((javax.inject.Provider) this.clockProvider).get(), (com.google.android.datatransport.runtime.synchronization.c) ((javax.inject.Provider) this.executorProvider).get(), (com.google.android.datatransport.runtime.time.a) ((javax.inject.Provider) this.wallClock).get(), (com.google.android.datatransport.runtime.time.a) ((javax.inject.Provider) this.monotonicClock).get(), (com.google.android.datatransport.runtime.scheduling.persistence.c) ((javax.inject.Provider) this.eventStoreProvider).get());
    }

    /**
     * Puts nine views into the same fields, so get() cannot be used on such an instance.
     */
    public SchedulingFactory(FrameLayout rootLayout, ImageView iconView, FrameLayout frameLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, K1 widget, ImageView secondImageView, RecyclerView recyclerView) {
        this.contextProvider    = rootLayout;
        this.persistenceProvider = iconView;
        this.backendProvider    = frameLayout;
        this.schedulerConfig    = imageView;
        this.executorProvider  = textView;
        this.wallClock     = linearLayout;
        this.monotonicClock = widget;
        this.clockProvider     = secondImageView;
        this.eventStoreProvider = recyclerView;
    }

    /**
     * Sets only eventStoreProvider, and every other field stays null.
     */
    public SchedulingFactory(io.reactivex.internal.functions.i source) {
        this.eventStoreProvider = source;
    }
}
