// Stand-in for Glide's GlideExperiments.Builder (newer Glide; obfuscated name): a holds the experiments by
// class.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class D {
    public final Map<Class<?>, Object> a = new HashMap<>();
}
