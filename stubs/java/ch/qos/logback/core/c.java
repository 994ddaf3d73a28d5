// Stand-in for logback's StatusManager (obfuscated name): keeps the statuses and listeners of a context.
package ch.qos.logback.core;

import java.util.List;

public interface c {
    /** Adds a status. */
    void b(ch.qos.logback.core.status.d status);

    /** Adds a listener; false when it is already present. */
    boolean d(ch.qos.logback.core.status.c listener);

    /** A copy of the statuses held. */
    List<ch.qos.logback.core.status.d> k();
}
