// Stand-in for logback's OnConsoleStatusListener (obfuscated name): prints each status.
package ch.qos.logback.core.status;

public class b implements c {
    private boolean started;

    @Override
    public void f(Object context) {
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void a(d status) {
        if (started) {
            System.out.println(status);
        }
    }
}
