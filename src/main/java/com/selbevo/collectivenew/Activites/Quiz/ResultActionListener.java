/*
 * Handles the result screen's buttons, with action choosing what a click does. Action 0 draws
 * certificateWebView into a bitmap, saves it as a JPEG in the shared Pictures collection and opens
 * a share chooser for it; action 1 sends the same web view to the system print service; any other
 * value finishes the activity. The print branch sets pdfSavePending and printJob on
 * ResultActivity.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.selbevo.collectivenew.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public final class ResultActionListener implements View.OnClickListener {
    /**
     * 0 saves and shares the certificate image, 1 prints it, and any other value closes the
     * screen.
     */
    public final int action;
    public final ResultActivity activity;

    public ResultActionListener(ResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bitmap bitmap;
        switch (this.action) {
            case 0:
                // Render the certificate view into a bitmap, then save it to the gallery and share it
                View targetView = this.activity.certificateWebView;
                // A view that has not been laid out has zero width or height, which cannot back a
                // bitmap; the null result leads to the "Bitmap is null" toast.
                if (targetView.getWidth() <= 0 || targetView.getHeight() <= 0) {
                    bitmap = null;
                } else {
                    // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs about 8.3
                    // MB.
                    bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Drawable background = targetView.getBackground();
                    if (background != null) {
                        background.draw(canvas);
                    } else {
                        // -1 is the colour int 0xFFFFFFFF, opaque white. It is painted when the
                        // view has no background, since JPEG keeps no alpha channel.
                        canvas.drawColor(-1);
                    }
                    targetView.draw(canvas);
                }
                if (bitmap != null) {
                    // Saving runs only on API 29 and later, where MediaStore accepts
                    // relative_path; on older versions a drawn bitmap is neither saved nor shared,
                    // and no message appears.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentResolver resolver = this.activity.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", "Image_.jpg");
                        contentValues.put("mime_type", "image/jpeg");
                        StringBuilder sb = new StringBuilder();
                        OutputStream outputStream = null;
                        // With "/" as the separator this becomes "Pictures/TestFolder"; every save
                        // uses the same display name, "Image_.jpg".
                        contentValues.put("relative_path", sb.append(Environment.DIRECTORY_PICTURES).append(File.separator).append("TestFolder").toString());
                        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // The stream is closed in finally on every path through this try, and only
                        // FileNotFoundException from openOutputStream is caught.
                        try {
                            // insert can return null, and then no stream is opened and nothing
                            // is saved or shared.
                            outputStream = imageUri != null ? resolver.openOutputStream(imageUri) : null;
                            if (outputStream != null) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                Toast.makeText(this.activity, "Image Saved", Toast.LENGTH_SHORT).show();
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.putExtra("android.intent.extra.SUBJECT", "");
                                shareIntent.putExtra("android.intent.extra.TEXT", "My highest score with screen shot " + "\n" + "Hey! I Am Using Quiz Hub APP, Download App Now Link: https://play.google.com/store/apps/details?id=com.example.quizhub ");
                                // The content Uri returned by insert is shared, rather than a file
                                // path.
                                shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                                shareIntent.setType("image/*");
                                this.activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(this.activity, "Bitmap is null", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                PrintManager printManager = (PrintManager) this.activity.getSystemService("print");
                WebView webView = this.activity.certificateWebView;
                // pdfSavePending is set before the print dialog opens, and the returned PrintJob
                // is kept on the activity.
                this.activity.pdfSavePending = true;
                // The URL follows " webpage" with no space between, and a null URL is appended as
                // the text "null".
                String jobName = this.activity.getString(R.string.app_name) + " webpage" + webView.getUrl();
                PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
                // Default PrintAttributes leave paper size and the other settings to the print
                // dialog.
                PrintJob printJob = printManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());
                this.activity.printJob = printJob;
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
