// Stand-in for ktor's TLSSocket (obfuscated name): the negotiated channels over the socket.
package io.ktor.network.tls;

public class b0 {
    public final io.ktor.utils.io.I input;
    public final io.ktor.utils.io.L output;
    public final io.ktor.network.sockets.r socket;
    public final kotlin.coroutines.l context;

    public b0(io.ktor.utils.io.I input, io.ktor.utils.io.L output, io.ktor.network.sockets.r socket, kotlin.coroutines.l context) {
        this.input = input;
        this.output = output;
        this.socket = socket;
        this.context = context;
    }
}
