/*
 * Interface exposing two Class values, a Set, and g instances, one chosen by type.
 */
package com.google.crypto.tink;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface y {
    Class c();

    g a(Class type) throws GeneralSecurityException;

    g b();

    Class d();

    Set e();
}
