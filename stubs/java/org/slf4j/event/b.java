// Stand-in for SLF4J's SubstituteLoggingEvent (obfuscated name): a the logger, b the arguments.
package org.slf4j.event;

public class b {
    public org.slf4j.helpers.e a;
    public Object[] b;
}
