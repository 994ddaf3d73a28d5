// Stand-in for RxJava 1's Observable.Operator (obfuscated name): g(child) gives the subscriber to use
// upstream.
package rx;

public interface d {
    Object g(k subscriber);
}
