// Stand-in for jose4j's Algorithm (obfuscated name): h() its identifier, j() whether it is available.
package org.jose4j.jwa;

public interface a {
    String h();

    boolean j();
}
