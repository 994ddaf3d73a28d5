// Stand-in for protobuf's CodedOutputStream (obfuscated name), writing to memory; a is its field writer.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;

public class o {
    public Object a;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** computeTagSize: bytes of the varint tag for a field number. */
    public static int p0(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** write(byte). */
    public void s0(byte value) {
        out.write(value);
    }

    /** writeUInt32NoTag. */
    public void C0(int value) {
        D(value & 0xffffffffL);
    }

    private void D(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** writeInt32NoTag: negatives take ten bytes, as int64. */
    public void z0(int value) {
        D(value);
    }

    /** writeTag. */
    public void B0(int fieldNumber, int wireType) {
        C0((fieldNumber << 3) | wireType);
    }

    /** writeUInt64. */
    public void D0(int fieldNumber, long value) {
        B0(fieldNumber, 0);
        D(value);
    }

    /** writeFixed32. */
    public void v0(int fieldNumber, int value) {
        B0(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    /** writeFixed64. */
    public void x0(int fieldNumber, long value) {
        B0(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** writeBytesNoTag: length, then the bytes. */
    public void u0(m value) {
        C0(value.size());
        out.write(value.bytes, 0, value.size());
    }
}
