// Stand-in for Okio's blackhole sink (obfuscated name): discards everything written.
package okio;

public class f implements A {
    @Override
    public void write(byte[] source, int offset, int count) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
