// Stand-in for kotlinx-coroutines' TaskContext (obfuscated name): r() is afterTask.
package kotlinx.coroutines.scheduling;

public interface m {
    void r();
}
