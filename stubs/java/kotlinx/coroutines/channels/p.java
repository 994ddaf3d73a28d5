// Stand-in for kotlinx-coroutines' ClosedReceiveChannelException (obfuscated name).
package kotlinx.coroutines.channels;

public class p extends java.util.NoSuchElementException {
    public p(String message) {
        super(message);
    }
}
