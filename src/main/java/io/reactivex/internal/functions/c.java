/*
 * Bundles unrelated callbacks in one class: the int field a picks the behaviour, and the Object
 * field b holds the target that each method casts to its own type. Reactive helpers forward
 * errors, sort lists with a stored comparator, and pass a generator's state and emitter to a
 * stored two-argument consumer. An elliptic-curve agreement needs a(...) to store the private
 * parameters before d(...) uses them. ASN.1 output goes to an OutputStream in b, built byte by
 * byte through h. Other methods handle a socket reconnect result and add backpressure requests to
 * a shared counter.
 */
package io.reactivex.internal.functions;

import com.google.android.gms.cloudmessaging.k;

import io.reactivex.functions.n;
import io.reactivex.functions.o;
import io.socket.client.v;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.bouncycastle.asn1.V;
import org.bouncycastle.asn1.q;
import org.bouncycastle.asn1.r;

public class c implements n, o, io.reactivex.functions.f, io.reactivex.functions.c, org.bouncycastle.crypto.a, rx.g {
    public final int a;

    /**
     * A method whose expected type does not match what b holds fails with ClassCastException;
     * a(...) overwrites whatever target was stored.
     */
    public Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Stores the private-key parameters that d reads, so it must run before d.
     */
    @Override // org.bouncycastle.crypto.a
    public final void a(org.bouncycastle.crypto.c parameters) {
        this.b = (org.bouncycastle.crypto.params.d) parameters;
    }

    @Override // io.reactivex.functions.f
    public final void accept(Object obj) {
        // Kind 4 wraps the Throwable with io.reactivex.h.a and hands it to the consumer in b;
        // every other kind passes it to onError of the observer in b.
        switch (this.a) {
            case 4:
                Throwable th = (Throwable) obj;
                switch (this.a) {
                    case 4:
                        ((io.reactivex.functions.f) this.b).accept(io.reactivex.h.a(th));
                        break;
                    default:
                        ((io.reactivex.o) this.b).onError(th);
                        break;
                }
                return;
            default:
                Throwable th2 = (Throwable) obj;
                switch (this.a) {
                    case 4:
                        ((io.reactivex.functions.f) this.b).accept(io.reactivex.h.a(th2));
                        break;
                    default:
                        ((io.reactivex.o) this.b).onError(th2);
                        break;
                }
                return;
        }
    }

    @Override // io.reactivex.functions.n
    public final Object apply(Object obj) {
        // Kinds 0 and 1 go to c(Object[]); every other kind sorts the given list in place with the
        // comparator in b and returns that same list.
        switch (this.a) {
            case 0:
                return c((Object[]) obj);
            case 1:
                return c((Object[]) obj);
            default:
                List list = (List) obj;
                Collections.sort(list, (Comparator) this.b);
                return list;
        }
    }

    @Override // io.reactivex.functions.c
    public final Object b(Object state, Object obj2) {
        // Passes state and emitter to the two-argument consumer in b and returns the same state
        // object, so one state is reused across calls.
        io.reactivex.d emitter = (io.reactivex.d) obj2;
        ((io.reactivex.functions.b) this.b).accept(state, emitter);
        return state;
    }

    /**
     * Kind 0 requires exactly 7 elements and every other kind exactly 9; a wrong length throws
     * IllegalArgumentException.
     */
    public final Object c(Object[] objArr) {
        switch (this.a) {
            case 0:
                if (objArr.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + objArr.length);
                }
                android.support.v4.media.d.x(this.b);
                Object arg0 = objArr[0];
                Object arg1 = objArr[1];
                Object arg2 = objArr[2];
                Object arg3 = objArr[3];
                Object arg4 = objArr[4];
                Object arg5 = objArr[5];
                Object arg6 = objArr[6];
                throw null;
            default:
                if (objArr.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + objArr.length);
                }
                android.support.v4.media.d.x(this.b);
                Object item0 = objArr[0];
                Object item1 = objArr[1];
                Object item2 = objArr[2];
                Object item3 = objArr[3];
                Object item4 = objArr[4];
                Object item5 = objArr[5];
                Object item6 = objArr[6];
                Object item7 = objArr[7];
                Object item8 = objArr[8];
                throw null;
        }
    }

    /**
     * The private scalar c is multiplied by the domain's e and reduced modulo its d, and the peer
     * point publicKey.c is then multiplied by that scalar and normalised.
     */
    @Override // org.bouncycastle.crypto.a
    public final BigInteger d(org.bouncycastle.crypto.c parameters) {
        org.bouncycastle.crypto.params.e publicKey = (org.bouncycastle.crypto.params.e) parameters;
        org.bouncycastle.crypto.params.a domain = (org.bouncycastle.crypto.params.a) publicKey.b;
        // Both keys must have equal domain parameters; otherwise IllegalStateException is thrown.
        if (domain.equals(((org.bouncycastle.crypto.params.d) this.b).b)) {
            BigInteger bigInteger = ((org.bouncycastle.crypto.params.d) this.b).c;
            BigInteger mod = domain.e.multiply(bigInteger).mod(domain.d);
            org.bouncycastle.math.ec.n point = publicKey.c.l(mod).n();
            // The point at infinity is rejected with IllegalStateException.
            if (!point.i()) {
                point.b();
                return point.b_2.u();
            }
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDHC");
        }
        throw new IllegalStateException("ECDHC public key has wrong domain parameters");
    }

    /**
     * A non-null error clears the manager's f flag, calls z() and emits reconnect_error; null
     * means the attempt succeeded.
     */
    public final void e(k error) {
        if (error != null) {
            io.socket.client.n.u.fine("reconnect attempt error");
            io.socket.client.n manager = ((io.socket.client.g) ((com.payu.upisdk.upi.b) this.b).b_2).a_2;
            manager.f = false;
            manager.z();
            ((io.socket.client.g) ((com.payu.upisdk.upi.b) this.b).b_2).a_2.x("reconnect_error", error);
            return;
        }
        io.socket.client.n.u.fine("reconnect success");
        io.socket.client.n manager2 = ((io.socket.client.g) ((com.payu.upisdk.upi.b) this.b).b_2).a_2;
        // The attempt count is read before the backoff counter d is reset to 0, so the reconnect
        // event reports how many attempts it took.
        int attempts = manager2.i.d;
        manager2.f = false;
        io.socket.backo.a backoff = manager2.i;
        backoff.d = 0;
        for (v socket : (Collection<v>) manager2.t.values()) {
            Objects.requireNonNull(manager2.q);
            Objects.requireNonNull(socket);
        }
        manager2.x("reconnect", Integer.valueOf(attempts));
    }

    /**
     * f and g wrap the same stream in a new V, passing 0 and 1 respectively.
     */
    public V f() {
        return new V((OutputStream) this.b, 0);
    }

    public V g() {
        return new V((OutputStream) this.b, 1);
    }

    /**
     * OutputStream.write(int) keeps only the low eight bits, so callers may pass values built from
     * byte casts.
     */
    public void h(int value) throws IOException {
        ((OutputStream) this.b).write(value);
    }

    /**
     * Writes the tag, then the length through k, then the bytes; for example, tag 4 with 3 bytes
     * writes 04 03 and then those 3 bytes.
     */
    public final void i(byte[] bytes, int tag) throws IOException {
        h(tag);
        k(bytes.length);
        ((OutputStream) this.b).write(bytes);
    }

    public final void j(r primitive) throws IOException {
        q stream = new q((OutputStream) this.b, 10);
        stream.c = true;
        primitive.l(stream);
    }

    // Lengths above 127 use the long form: a count byte with the high bit set, then the big-endian length bytes.
    public final void k(int length) throws IOException {
        // For example, length 300: one shift leaves 1, a second leaves 0, so byteCount is 2 and
        // the output is 0x82 0x01 0x2C; length 5 is written as the single byte 0x05.
        if (length > 127) {
            int byteCount = 1;
            int remaining = length;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                } else {
                    byteCount++;
                }
            }
            h((byte) (byteCount | 128));
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                h((byte) (length >> shift));
            }
            return;
        }
        h((byte) length);
    }

    /**
     * A null encodable throws IOException; otherwise its d() form encodes itself into this writer.
     */
    public void l(org.bouncycastle.asn1.d encodable) throws IOException {
        if (encodable != null) {
            encodable.d().l(this);
            return;
        }
        throw new IOException("null object detected");
    }

    // Tag numbers of 31 and above are written after a 0x1f marker as base-128 digits.
    public final void m(int flags, int tagNo) throws IOException {
        // For example, flags 0xA0 with tag 5 gives the single byte 0xA5. Tag 200 writes flags|31,
        // then 0x81 0x48 (1×128 + 72), with the high bit set on every digit except the last.
        if (tagNo < 31) {
            h(flags | tagNo);
            return;
        }
        h(flags | 31);
        if (tagNo < 128) {
            h(tagNo);
            return;
        }
        byte[] stack = new byte[5];
        int pos = 4;
        stack[4] = (byte) (tagNo & 127);
        do {
            tagNo >>= 7;
            pos--;
            stack[pos] = (byte) ((tagNo & 127) | 128);
        } while (tagNo > 127);
        ((OutputStream) this.b).write(stack, pos, stack.length - pos);
    }

    @Override // rx.g
    public final void request(long count) {
        if (count > 0) {
            AtomicLong requested = ((rx.internal.operators.h) this.b).l;
            long current;
            long next;
            do {
                current = requested.get();
                next = current + count;
                if (next < 0) {
                    next = Long.MAX_VALUE;
                }
            } while (!requested.compareAndSet(current, next));
            ((rx.internal.operators.h) this.b).h();
        }
    }

    @Override // io.reactivex.functions.o
    public final boolean test(Object obj) {
        android.support.v4.media.d.x(this.b);
        throw null;
    }

    /**
     * Every kind except 11 starts with an empty, insertion-ordered LinkedHashSet in b; kind 11
     * leaves b null.
     */
    public c(int kind) {
        this.a = kind;
        if (kind != 11) {
            this.b = new LinkedHashSet();
        }
    }
}
