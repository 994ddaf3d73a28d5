// Stand-in for Kotlin's CoroutineContext (obfuscated name) as the merged code uses it: a type only.
package kotlin.coroutines;

public interface l {
}
