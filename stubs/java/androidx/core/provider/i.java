// Stand-in for a firebase-encoders configuration (R8 put it under this obfuscated name): the encoders it
// registers, handed to the JSON encoder builder.
package androidx.core.provider;

public final class i {
    private final com.google.firebase.encoders.json.d config;

    public i(com.google.firebase.encoders.json.d config) {
        this.config = config;
    }

    public com.google.firebase.encoders.json.d b() {
        return config;
    }
}
