/*
 * Packs several helpers into one class; the meaning of the untyped fields a_2, b_2 and c_2 depends
 * on the constructor used. Built from a class and a name, it is an algorithm registry: p(...)
 * checks each algorithm and stores it by name, m(...) looks names up, and n() lists them. Built
 * from a name, it acts as a logger whose methods all end in o(...), which queues an event holding
 * only the arguments. Other roles walk attributes chained through c_2, group values into a map,
 * start a ref-counted connection, send a polling POST and build an rx operator. The int
 * constructor fills a table that maps types to JSON writers.
 */
package io.reactivex.internal.functions;

import androidx.appcompat.widget.w;

import com.selbevo.collectivenew.databinding.SchedulingFactory;
import com.google.android.gms.measurement.internal.E3;

import io.reactivex.functions.n;
import io.reactivex.internal.operators.observable.E1;
import io.reactivex.internal.operators.observable.F1;
import io.reactivex.o;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.k;

public final class i implements io.reactivex.functions.b, io.reactivex.functions.f, io.socket.engineio.parser.b, org.slf4j.b, rx.d {

    /**
     * Each method casts these fields to its own role's types. For logging they hold the name, an
     * event helper and a queue; for attributes they hold the name, the content bytes and the next
     * link.
     */
    public Object a_2;
    public Object b_2;
    public Object c_2;

    public i() {
    }

    public i(Object first, Object second, Object third) {
        this.a_2 = first;
        this.b_2 = second;
        this.c_2 = third;
    }

    /**
     * Starts an empty, insertion-ordered registry. companionObjPath labels the algorithm family in
     * messages, and the logger is named after this class and componentType.
     */
    public i(Class componentType, String companionObjPath) {
        this.c_2 = new LinkedHashMap();
        this.b_2 = companionObjPath;
        this.a_2 = org.slf4j.c.c(i.class.getName() + "->" + componentType.getSimpleName());
    }

    /**
     * Kind 4 creates two SchedulingFactory objects bound to this instance. Kind 10 leaves a_2 and
     * b_2 null and sets c_2 to rx.a.a. Every other kind builds the writer table.
     */
    public i(int kind) {
        if (kind != 4) {
            if (kind != 10) {
                // int[] and short[] share the writer b.b, and Integer[] and Short[] share b.c;
                // every other array type has its own writer.
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(100);
                this.a_2 = concurrentHashMap;
                concurrentHashMap.put(Date.class, net.minidev.json.writer.d.b);
                ((ConcurrentHashMap) this.a_2).put(int[].class, net.minidev.json.writer.b.b);
                ((ConcurrentHashMap) this.a_2).put(Integer[].class, net.minidev.json.writer.b.c);
                ((ConcurrentHashMap) this.a_2).put(short[].class, net.minidev.json.writer.b.b);
                ((ConcurrentHashMap) this.a_2).put(Short[].class, net.minidev.json.writer.b.c);
                ((ConcurrentHashMap) this.a_2).put(long[].class, net.minidev.json.writer.b.h);
                ((ConcurrentHashMap) this.a_2).put(Long[].class, net.minidev.json.writer.b.i);
                ((ConcurrentHashMap) this.a_2).put(byte[].class, net.minidev.json.writer.b.d_2);
                ((ConcurrentHashMap) this.a_2).put(Byte[].class, net.minidev.json.writer.b.e_2);
                ((ConcurrentHashMap) this.a_2).put(char[].class, net.minidev.json.writer.b.f);
                ((ConcurrentHashMap) this.a_2).put(Character[].class, net.minidev.json.writer.b.g);
                ((ConcurrentHashMap) this.a_2).put(float[].class, net.minidev.json.writer.b.j);
                ((ConcurrentHashMap) this.a_2).put(Float[].class, net.minidev.json.writer.b.k);
                ((ConcurrentHashMap) this.a_2).put(double[].class, net.minidev.json.writer.b.l);
                ((ConcurrentHashMap) this.a_2).put(Double[].class, net.minidev.json.writer.b.m);
                ((ConcurrentHashMap) this.a_2).put(boolean[].class, net.minidev.json.writer.b.n);
                ((ConcurrentHashMap) this.a_2).put(Boolean[].class, net.minidev.json.writer.b.o);
                // The e writer with index 0 is kept in b_2 and also registered for the four json
                // classes; the index 1 writer goes to c_2.
                net.minidev.json.writer.e objectWriter = new net.minidev.json.writer.e(this, 0);
                this.b_2 = objectWriter;
                this.c_2 = new net.minidev.json.writer.e(this, 1);
                ((ConcurrentHashMap) this.a_2).put(net.minidev.json.c.class, objectWriter);
                ((ConcurrentHashMap) this.a_2).put(net.minidev.json.b.class, objectWriter);
                ((ConcurrentHashMap) this.a_2).put(net.minidev.json.a.class, objectWriter);
                ((ConcurrentHashMap) this.a_2).put(net.minidev.json.d.class, objectWriter);
                return;
            }
            this.a_2 = null;
            this.b_2 = null;
            this.c_2 = rx.a.a;
            return;
        }
        this.b_2 = new SchedulingFactory(this);
        this.c_2 = new SchedulingFactory(this);
    }

    @Override // org.slf4j.b
    public final void a(String format, Object... objArr) {
        int length = objArr.length;
        Throwable th = null;
        if (length != 0) {
            Object last = objArr[objArr.length - 1];
            if (last instanceof Throwable) {
                th = (Throwable) last;
            }
        }
        if (th == null) {
            o(objArr);
        } else {
            if (objArr.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] trimmed = new Object[objArr.length - 1];
            if (trimmed.length > 0) {
                System.arraycopy(objArr, 0, trimmed, 0, trimmed.length);
            }
            o(trimmed);
        }
    }

    @Override // io.reactivex.functions.f
    public final void accept(Object obj) {
        io.reactivex.disposables.b subscription = (io.reactivex.disposables.b) obj;
        try {
            ((F1) this.c_2).c.a(subscription);
            o observer = (o) this.a_2;
            Object state = this.c_2;
            F1 refCount = (F1) state;
            io.reactivex.disposables.a base = ((F1) state).c;
            io.reactivex.disposables.e disconnect = new io.reactivex.disposables.e(new E3(11, refCount, base));
            E1 connectionObserver = new E1(refCount, observer, base, disconnect);
            observer.onSubscribe(connectionObserver);
            refCount.b.subscribe(connectionObserver);
        } finally {
            ((F1) this.c_2).e.unlock();
            ((AtomicBoolean) this.b_2).set(false);
        }
    }

    @Override // io.reactivex.functions.b
    public final void accept(Object obj, Object value) {
        Map map = (Map) obj;
        Object key = ((n) this.c_2).apply(value);
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            collection = (Collection) ((n) this.a_2).apply(key);
            map.put(key, collection);
        }
        collection.add(((n) this.b_2).apply(value));
    }

    @Override // io.socket.engineio.parser.b
    public final boolean b() {
        return true;
    }

    @Override // io.socket.engineio.parser.b
    public final void c(Object obj) {
        byte[] data = (byte[]) obj;
        io.socket.engineio.client.transports.b transport = (io.socket.engineio.client.transports.b) this.a_2;
        Runnable callback = (Runnable) this.b_2;
        io.socket.engineio.client.transports.e polling = (io.socket.engineio.client.transports.e) transport;
        w options = new w(7);
        options.b = "POST";
        options.c_2 = data;
        io.socket.engineio.client.transports.d request = polling.B(options);
        request.n("success", new com.payu.socketverification.socket.f(3, polling, callback));
        request.n("error", new io.socket.engineio.client.transports.c(polling, 2));
        request.x();
    }

    /**
     * Like e, h and j, this records an event with no arguments; the message text is not kept.
     */
    @Override // org.slf4j.b
    public final void d(String message) {
        o(null);
    }

    @Override // org.slf4j.b
    public final void e(String message) {
        o(null);
    }

    @Override // org.slf4j.b
    public final void f(Object arg, String format) {
        o(new Object[]{arg});
    }

    @Override // rx.d
    public final Object g(k subscriber) {
        rx.internal.operators.i operator = new rx.internal.operators.i(subscriber, (Long) this.a_2, (rx.functions.a) this.b_2, (rx.b) this.c_2);
        subscriber.a.c(operator);
        subscriber.f(operator.i);
        return operator;
    }

    @Override // org.slf4j.b
    public final String getName() {
        return (String) this.a_2;
    }

    @Override // org.slf4j.b
    public final void h(String message) {
        o(null);
    }

    @Override // org.slf4j.b
    public final void i(String format, Object arg, Serializable serializable) {
        if (serializable instanceof Throwable) {
            o(new Object[]{arg});
        } else {
            o(new Object[]{arg, serializable});
        }
    }

    @Override // org.slf4j.b
    public final void j(String message, UnsupportedOperationException exception) {
        o(null);
    }

    /**
     * Follows the chain through c_2, adding each name to the symbol table and counting 6 header
     * bytes plus the content length per attribute. For example, contents of 4 and 10 bytes give 10
     * + 16 = 26.
     */
    public final int k(org.objectweb.asm.c symbols) {
        int size = 0;
        for (i attribute = this; attribute != null; attribute = (i) attribute.c_2) {
            symbols.W((String) attribute.a_2);
            size += ((byte[]) attribute.b_2).length + 6;
        }
        return size;
    }

    public final void l(org.objectweb.asm.c symbols, com.google.android.exoplayer2.upstream.a output) {
        // Walks the chain in the same order as k and writes the name index, the length and the
        // content for each attribute, so the bytes written match k's count.
        for (i attribute = this; attribute != null; attribute = (i) attribute.c_2) {
            byte[] content = (byte[]) attribute.b_2;
            int length = content.length;
            int nameIndex = symbols.W((String) attribute.a_2);
            output.i(nameIndex);
            output.g(length);
            output.f(content, 0, length);
        }
    }

    /**
     * Looks up the exact name; an unknown name throws org.jose4j.lang.b, whose message lists every
     * registered name.
     */
    public final org.jose4j.jwa.a m(String name) throws org.jose4j.lang.b {
        org.jose4j.jwa.a algorithm = (org.jose4j.jwa.a) ((Map) this.c_2).get(name);
        if (algorithm != null) {
            return algorithm;
        }
        throw new org.jose4j.lang.b(android.support.v4.media.d.t(name, " is an unknown, unsupported or unavailable ")
                .append((String) this.b_2).append(" algorithm (not one of ").append(n()).append(").").toString());
    }

    /**
     * Returns a read-only view of the registry's keys, which also shows names registered later.
     */
    public final Set n() {
        return Collections.unmodifiableSet(((Map) this.c_2).keySet());
    }

    /**
     * Each event carries the helper from b_2 and the argument array and is appended to the queue
     * in c_2.
     */
    public final void o(Object[] objArr) {
        org.slf4j.event.b event = new org.slf4j.event.b();
        System.currentTimeMillis();
        event.a = (org.slf4j.helpers.e) this.b_2;
        Thread.currentThread().getName();
        event.b = objArr;
        ((Queue) this.c_2).add(event);
    }

    /**
     * Registers the algorithm only when j() reports it available. An exception from j() is logged
     * and treated as unavailable, and re-registering a name replaces the earlier entry.
     */
    public final void p(org.jose4j.jwa.a algorithm) {
        String name = algorithm.h();
        boolean available;
        try {
            available = algorithm.j();
        } catch (Throwable th) {
            ((org.slf4j.b) this.a_2).h("Unexpected problem checking for availability of " + algorithm.h() + " algorithm: " + com.google.android.gms.dynamite.f.u(th));
            available = false;
        }
        if (available) {
            ((Map) this.c_2).put(name, algorithm);
            ((org.slf4j.b) this.a_2).a("{} registered for {} algorithm {}", algorithm, (String) this.b_2, name);
            return;
        }
        ((org.slf4j.b) this.a_2).i("{} is unavailable so will not be registered for {} algorithms.", name, (String) this.b_2);
    }

    public i(Object third, Object first, Object second, int kind) {
        this.c_2 = third;
        this.a_2 = first;
        this.b_2 = second;
    }

    public i(String name) {
        this.a_2 = name;
    }
}
