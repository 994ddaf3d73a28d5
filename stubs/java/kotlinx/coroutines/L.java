// Stand-in for kotlinx-coroutines' Deferred (obfuscated name): j() is getCompleted.
package kotlinx.coroutines;

public interface L {
    Object j();
}
