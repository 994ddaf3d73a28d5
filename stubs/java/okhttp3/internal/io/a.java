// Stand-in for OkHttp's FileSystem (obfuscated name): d(file) opens a sink over the file.
package okhttp3.internal.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import okio.A;

public class a {
    public A d(File file) throws FileNotFoundException {
        // Makes parent directories before opening; OkHttp does so only after a first open fails.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        return new A() {
            @Override
            public void write(byte[] source, int offset, int count) throws IOException {
                out.write(source, offset, count);
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public void close() throws IOException {
                out.close();
            }
        };
    }
}
