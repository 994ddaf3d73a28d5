// Stand-in for firebase-encoders' DataEncoder (obfuscated name): turns an object into JSON text.
package com.google.firebase.encoders;

import java.io.IOException;

public interface c {
    String a(Object value) throws IOException;
}
