// Stand-in for RxJava 1's BackpressureOverflow.Strategy (obfuscated name): true keeps going after dropping.
package rx;

public interface b {
    boolean a();
}
