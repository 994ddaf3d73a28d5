// Stand-in for logback's Status (obfuscated name).
package ch.qos.logback.core.status;

public interface d {
}
