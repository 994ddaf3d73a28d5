// Stand-in for SLF4J's Logger (obfuscated name) with the overloads the merged code uses.
package org.slf4j;

import java.io.Serializable;

public interface b {
    /** debug(format, args...). */
    void a(String format, Object... args);

    /** debug(message). */
    void d(String message);

    /** info(message). */
    void e(String message);

    /** debug(format, arg). */
    void f(Object arg, String format);

    String getName();

    /** warn(message). */
    void h(String message);

    /** debug(format, arg1, arg2). */
    void i(String format, Object arg1, Serializable arg2);

    /** warn(message, exception). */
    void j(String message, UnsupportedOperationException exception);
}
