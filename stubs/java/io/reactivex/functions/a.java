// Stand-in for RxJava 2's Action (obfuscated name).
package io.reactivex.functions;

public interface a {
    void run();
}
