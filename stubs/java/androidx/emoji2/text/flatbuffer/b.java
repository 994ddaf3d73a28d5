// Stand-in for emoji2's MetadataList flatbuffer table (obfuscated name): b buffer, a position, c vtable start,
// d vtable size.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

public class b {
    public ByteBuffer b;
    public int a;
    public int c;
    public int d;
}
