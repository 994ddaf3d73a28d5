// Stand-in for engine.io's Parser.EncodeCallback (obfuscated name): c(data) receives the encoded packet.
package io.socket.engineio.parser;

public interface b {
    boolean b();

    void c(Object data);
}
