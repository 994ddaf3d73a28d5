// Stand-in for core's ContentInfoCompat.Compat (private in core).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g {
    /** getClip. */
    ClipData a();

    /** getFlags. */
    int e();

    /** getWrapped. */
    ContentInfo f();

    /** getSource. */
    int g();
}
