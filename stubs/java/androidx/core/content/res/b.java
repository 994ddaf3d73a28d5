// Stand-in for firebase-auth's RecaptchaCallWrapper (merged, obfuscated name): j(token) runs the wrapped call
// with the token.
package androidx.core.content.res;

import java.util.function.Function;

public class b {
    private final Function<String, Object> call;

    public b(Function<String, Object> call) {
        this.call = call;
    }

    public Object j(String token) {
        return call.apply(token);
    }
}
