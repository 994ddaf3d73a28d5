// Stand-in for a ktor 1.x client feature (obfuscated name): c is the value it holds.
package io.ktor.client.features;

public class r {
    public Object c;
}
