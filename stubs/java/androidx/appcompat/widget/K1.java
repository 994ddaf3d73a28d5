// Stand-in for an appcompat widget that the release build keeps under this obfuscated name; the view
// binding only holds it.
package androidx.appcompat.widget;

import android.content.Context;

public class K1 extends android.view.View {
    public K1(Context context) {
        super(context);
    }
}
