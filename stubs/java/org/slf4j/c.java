// Stand-in for SLF4J's LoggerFactory (obfuscated name): c(name) gives a logger writing to android.util.Log.
package org.slf4j;

import android.util.Log;
import java.io.Serializable;

public final class c {
    public static b c(String name) {
        String tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
        return new b() {
            // Unlike SLF4J's formatter, an escaped \{} is not honoured, and arguments beyond the
            // placeholders are dropped, so a trailing Throwable is lost instead of being logged
            // with its stack trace.
            private String format(String pattern, Object... args) {
                StringBuilder sb = new StringBuilder();
                int from = 0;
                for (Object arg : args) {
                    int at = pattern.indexOf("{}", from);
                    if (at < 0) {
                        break;
                    }
                    sb.append(pattern, from, at).append(arg);
                    from = at + 2;
                }
                return sb.append(pattern.substring(from)).toString();
            }

            @Override
            public void a(String format, Object... args) {
                Log.d(tag, format(format, args));
            }

            @Override
            public void d(String message) {
                Log.d(tag, message);
            }

            @Override
            public void e(String message) {
                Log.i(tag, message);
            }

            @Override
            public void f(Object arg, String format) {
                Log.d(tag, format(format, arg));
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public void h(String message) {
                Log.w(tag, message);
            }

            @Override
            public void i(String format, Object arg1, Serializable arg2) {
                Log.d(tag, format(format, arg1, arg2));
            }

            @Override
            public void j(String message, UnsupportedOperationException exception) {
                Log.w(tag, message, exception);
            }
        };
    }
}
