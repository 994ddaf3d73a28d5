/*
 * Copies and shrinks a picked image on a worker thread. Back on the main thread, it stores the
 * image as base64 on the activity and queues the upload. Any failure in the background step
 * becomes a null result, which closes the caller's loader without sending anything.
 */
package com.selbevo.collectivenew.Activites;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;

/**
 * Friends screen upload: the picked screenshot is copied to a file, decoded, halved and encoded to
 * base64 into pendingText off the main thread; then the upload request is sent (the loader shown by
 * the caller is closed by its response listener).
 */
public final class InviteImageUploadTask extends AsyncTask<Uri, Void, Bitmap> {
    public final Invite_Friends_Activity activity;
    public final int mode;

    public InviteImageUploadTask(Invite_Friends_Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Bitmap doInBackground(Uri... uris) {
        try {
            activity.imageFile = kotlin.reflect.l.copyToCache(activity, uris[0]);
            InputStream stream = activity.getContentResolver().openInputStream(uris[0]);
            // decodeStream returns null for data it cannot decode.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (stream != null) {
                stream.close();
            }
            // Halves each side, so 1080×1920 becomes 540×960. Math.max keeps a 1-pixel side at 1,
            // because createScaledBitmap rejects zero sizes.
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // No message is shown to the user on this path.
        if (bitmap == null) {
            activity.apiClient.dismissLoader();
            return;
        }
        // Set before the request is queued.
        activity.pendingText = io.ktor.http.y.toBase64(bitmap);
        Log.d("base_64_str", activity.pendingText);
        com.payu.upisdk.util.a.w(activity).add(new VolleyParamsRequest(activity, "https://appadmin.wisecircle.example/api/course/upload_image",
                new com.airbnb.lottie.network.c(activity, 20), error -> {
                    activity.apiClient.dismissLoader();
                    android.widget.Toast.makeText(activity, "Something went wrong", android.widget.Toast.LENGTH_SHORT).show();
                }, 2));
    }
}
