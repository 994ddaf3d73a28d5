// Stand-in for RxJava 1's Producer (obfuscated name).
package rx;

public interface g {
    void request(long count);
}
