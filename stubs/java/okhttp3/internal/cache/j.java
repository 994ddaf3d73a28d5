// Stand-in for OkHttp's FaultHidingSink (obfuscated name): the first IOException is reported once, later
// writes are dropped.
package okhttp3.internal.cache;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okio.A;

public class j implements A {
    private final A delegate;
    private final Function1<Object, ?> onException;
    private boolean hasErrors;

    @SuppressWarnings("unchecked")
    public j(A delegate, Function1<?, ?> onException) {
        this.delegate = delegate;
        this.onException = (Function1<Object, ?>) onException;
    }

    private void fail(IOException e) {
        hasErrors = true;
        onException.invoke(e);
    }

    @Override
    public void write(byte[] source, int offset, int count) {
        if (hasErrors) {
            return;
        }
        try {
            delegate.write(source, offset, count);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) {
            return;
        }
        try {
            delegate.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() {
        // Returns without closing the delegate after an earlier failure, while OkHttp's
        // FaultHidingSink still closes it then.
        if (hasErrors) {
            return;
        }
        try {
            delegate.close();
        } catch (IOException e) {
            fail(e);
        }
    }
}
