// Stand-in for logback's LoggerContext (obfuscated name).
package ch.qos.logback.classic;

public class d extends ch.qos.logback.core.e {
}
