// Stand-in for androidx.viewbinding's ViewBinding (androidx.databinding:viewbinding is not served):
// a generated binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
