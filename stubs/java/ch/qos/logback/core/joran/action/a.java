// Stand-in for logback's joran Action (obfuscated name).
package ch.qos.logback.core.joran.action;

public abstract class a {
}
