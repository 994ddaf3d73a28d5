// Stand-in for SLF4J's SubstituteLogger (obfuscated name).
package org.slf4j.helpers;

public class e {
    public final String name;

    public e(String name) {
        this.name = name;
    }
}
