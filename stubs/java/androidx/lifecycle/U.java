// Stand-in for SavedStateHandleSupport (newer lifecycle; obfuscated name): the per-owner holder of saved-state
// handles.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class U {
    /** The ViewModel that keeps the handles of one owner. */
    public static class Handles extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }

    /** getSavedStateHandlesVM. */
    public static Handles d(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(Handles.class);
    }
}
