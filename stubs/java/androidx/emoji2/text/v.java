// Stand-in for emoji2's FontRequestMetadataLoader (obfuscated name): the font to load metadata from.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class v {
    public final Context context;
    public final FontRequest request;

    public v(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
