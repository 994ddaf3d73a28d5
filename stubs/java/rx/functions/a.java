// Stand-in for RxJava 1's Action0 (obfuscated name).
package rx.functions;

public interface a {
    void call();
}
