// Stand-in for Firebase's ComponentRegistrarProcessor (obfuscated name).
package com.google.firebase.components;

import java.util.List;

public interface g {
    List b(ComponentRegistrar registrar);
}
