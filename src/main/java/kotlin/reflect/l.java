package kotlin.reflect;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The app's file helper: u copies a picked content URI into a file in the cache folder. */
public final class l {
    /** The PayU 3DS2 payment under way, and the wrapper holding its listener (set by the PayU SDK). */
    public static com.payu.threeDS2.PaymentMethodManager a_2;
    public static android.support.v4.media.e b;

    private l() {
    }

    public static File u(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
