// Stand-in for Bouncy Castle's ASN1ObjectIdentifier (obfuscated name): a dotted OID.
package org.bouncycastle.asn1;

public class n {
    public final String id;

    public n(String id) {
        String[] arcs = id.split("\\.", -1);
        // Accepts any first arc starting 0-2, such as 12.5; Bouncy Castle requires one digit
        // followed by a dot.
        if (arcs.length < 2 || id.charAt(0) < '0' || id.charAt(0) > '2') {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        for (String arc : arcs) {
            if (arc.isEmpty()) {
                throw new IllegalArgumentException("string " + id + " not an OID");
            }
            for (int i = 0; i < arc.length(); i++) {
                if (!Character.isDigit(arc.charAt(i))) {
                    throw new IllegalArgumentException("string " + id + " not an OID");
                }
            }
        }
        this.id = id;
    }

    /** Reads the DER object identifier whose tag is at pos. */
    public static n read(byte[] der, int pos) {
        if (der[pos] != 0x06) {
            throw new IllegalArgumentException("not an OID at " + pos);
        }
        // Only short-form lengths are read, and arcs build up in a long; Bouncy Castle also takes
        // long-form lengths and larger arcs.
        int length = der[pos + 1] & 0xff;
        int at = pos + 2;
        StringBuilder sb = new StringBuilder();
        long value = 0;
        boolean first = true;
        for (int i = at; i < at + length; i++) {
            value = (value << 7) | (der[i] & 0x7f);
            if ((der[i] & 0x80) == 0) {
                if (first) {
                    int top = (int) Math.min(2, value / 40);
                    sb.append(top).append('.').append(value - top * 40L);
                    first = false;
                } else {
                    sb.append('.').append(value);
                }
                value = 0;
            }
        }
        return new n(sb.toString());
    }

    /** The position of the first OID tag at or after pos inside nested SEQUENCEs. */
    public static int find(byte[] der, int pos) {
        while (pos < der.length && der[pos] != 0x06) {
            int tag = der[pos] & 0xff;
            int len = der[pos + 1] & 0xff;
            int header = 2;
            if (len > 0x7f) {
                int count = len & 0x7f;
                len = 0;
                for (int i = 0; i < count; i++) {
                    len = (len << 8) | (der[pos + 2 + i] & 0xff);
                }
                header += count;
            }
            pos += (tag & 0x20) != 0 ? header : header + len;
        }
        return pos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n && ((n) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
