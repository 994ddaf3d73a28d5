// Stand-in for Socket.IO's Backoff (obfuscated name): d counts attempts; the delay doubles up to max.
package io.socket.backo;

public class a {
    public int d;
    public long min = 1000;
    public long max = 5000;

    public long duration() {
        long ms = min << Math.min(d++, 30);
        return ms < 0 || ms > max ? max : ms;
    }
}
