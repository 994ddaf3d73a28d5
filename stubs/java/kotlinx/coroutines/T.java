// Stand-in for kotlinx-coroutines' DisposableHandle (obfuscated name).
package kotlinx.coroutines;

public interface T {
    void dispose();
}
