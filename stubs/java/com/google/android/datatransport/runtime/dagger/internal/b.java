// Stand-in for datatransport's bundled dagger Factory (obfuscated name): a provider made by the generated code.
package com.google.android.datatransport.runtime.dagger.internal;

public interface b<T> extends javax.inject.Provider<T> {
}
