/*
 * Decodes one picked image in the background, turns it upright according to its EXIF orientation
 * tag, halves its width and height, then on the main thread closes the activity's loader and puts
 * the bitmap into one of ten image slots on Invite_Upload_Activity. AsyncTask drives the flow:
 * doInBackground calls decodeImage on a worker thread, and onPostExecute passes a non-null result
 * to showResult. The task shares state with the activity. decodeImage writes the slot's imageFile
 * field from the worker thread, and showResult later reads that same field on the main thread to
 * decide whether to show the bitmap. Slot index 0 maps to the fields numbered 10. Slots 1 to 8 map
 * to the fields with their own number, and any other index maps to the fields numbered 9.
 */
package com.selbevo.collectivenew.Activites;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a picked image for one of the ten invite slots, rotates it by its EXIF
 * orientation, halves its size and shows it in the slot's image view.
 */
public final class InvitePhotoTask extends AsyncTask<Uri, Void, Bitmap> {
   /**
    * Activity whose fields this task reads and writes. It supplies the context self for the
    * content resolver and Glide, getPathFromUri, the per-slot imageFile and slotImage fields,
    * apiClient for the loader, and pendingText.
    */
   public final Invite_Upload_Activity activity;
   /**
    * Slot selector, fixed at construction, that both switches use to pick the field pair. 0
    * selects imageFile10/slotImage10, 1 through 8 select their own number, and every other value,
    * negative ones included, falls to the default branch and selects imageFile9/slotImage9.
    */
   public final int index;

   /**
    * One task serves one slot. AsyncTask allows an instance to be executed only once, so picking
    * again for a slot needs a new InvitePhotoTask.
    */
   public InvitePhotoTask(Invite_Upload_Activity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   /**
    * Reads only uris[0]. It stores the copyToCache result in the slot's imageFile field, decodes
    * the full image from the content resolver, rotates it with a matrix built from the EXIF
    * orientation, and returns a copy at half size. It returns null when decoding yields no bitmap,
    * which makes onPostExecute skip showResult. The ten branches differ only in which imageFile
    * field they assign.
    */
   public final Bitmap decodeImage(Uri... uris) {
      int index = this.index;
      Uri uri;
      InputStream stream = null;
      Bitmap bitmap;
      String path;
      Matrix matrix;
      Bitmap rotated;
      Bitmap scaled;
      ByteArrayOutputStream output;
      // Apart from the assigned field, each case repeats the same steps. A change to the decoding,
      // rotation or scaling has to be made in all ten branches to keep the slots consistent.
      switch(index) {
         case 0:
            uri = uris[0];
            try {
               // The field is assigned before decoding starts, so it is set even when the bitmap
               // later turns out to be null. If copyToCache throws, the exception is only printed
               // and the field keeps whatever an earlier pick left there, possibly null.
               // showResult will then not show the new bitmap unless that earlier value is
               // non-null.
               this.activity.imageFile10 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               // The image is read through its own stream, separate from the copyToCache call. If
               // the URI cannot be opened, the exception is printed and stream stays null.
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            // With no bitmap the task returns null. onPostExecute then only closes the loader,
            // while imageFile10 may already hold the value from the step above.
            if (bitmap == null) {
               return null;
            }
            // The path is needed because this ExifInterface constructor reads the tag from a file
            // path rather than from the content URI.
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            // Rotate according to the EXIF orientation of the file
            try {
               // A missing tag reads as ORIENTATION_NORMAL. Values 3, 6 and 8 are the EXIF
               // rotate-180, rotate-90 and rotate-270 cases. Every other value, the mirrored ones
               // included, leaves the matrix as identity, so the image is copied unrotated. An
               // IOException also leaves it unrotated.
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            // With a 90 or 270 degree matrix, width and height swap. A 4000x3000 photo tagged 6
            // becomes 3000x4000. Passing true filters the pixels during the transform.
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The halving truncates toward zero. 3000x4000 becomes 1500x2000, and an odd width
            // such as 1001 becomes (int) 500.5 = 500.
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            // The halved, rotated bitmap is what reaches onPostExecute and is shown in the slot.
            return scaled;
         case 1:
            uri = uris[0];
            try {
               // Slot 1 records its file in imageFile1, the field showResult checks for this slot.
               this.activity.imageFile1 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 2:
            uri = uris[0];
            try {
               // Slot 2 records its file in imageFile2. The remaining steps match case 0.
               this.activity.imageFile2 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 3:
            uri = uris[0];
            try {
               this.activity.imageFile3 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 4:
            uri = uris[0];
            try {
               // Slot 4 records its file in imageFile4. The remaining steps match case 0.
               this.activity.imageFile4 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 5:
            uri = uris[0];
            try {
               this.activity.imageFile5 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 6:
            uri = uris[0];
            try {
               // Slot 6 records its file in imageFile6. The remaining steps match case 0.
               this.activity.imageFile6 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 7:
            uri = uris[0];
            try {
               this.activity.imageFile7 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         case 8:
            uri = uris[0];
            try {
               // Slot 8 records its file in imageFile8. The remaining steps match case 0.
               this.activity.imageFile8 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
         default:
            // Reached for index 9 and for every value outside 0 to 8, so all of them share
            // imageFile9.
            uri = uris[0];
            try {
               this.activity.imageFile9 = kotlin.reflect.l.copyToCache(this.activity.self, uri);
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               stream = this.activity.self.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            }
            bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
               return null;
            }
            path = this.activity.getPathFromUri(uri);
            matrix = new Matrix();
            try {
               int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
               if (orientation == 3) {
                  matrix.postRotate(180.0F);
               } else if (orientation == 6) {
                  matrix.postRotate(90.0F);
               } else if (orientation == 8) {
                  matrix.postRotate(270.0F);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            scaled = Bitmap.createScaledBitmap(rotated, (int)(rotated.getWidth() * 0.5D), (int)(rotated.getHeight() * 0.5D), true);
            output = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 20, output);
            return scaled;
      }
   }

   /**
    * Runs on the main thread via onPostExecute and only with a non-null bitmap. For the selected
    * slot it closes the loader, logs the string returned by toBase64, and loads the bitmap into
    * the slot's image view only when the slot's imageFile field is non-null. The index-to-field
    * mapping matches decodeImage, so each branch checks the field that decodeImage wrote.
    */
   public final void showResult(Bitmap bitmap) {
      int index = this.index;
      switch(index) {
         case 0:
            // The loader is closed before the file check, so it closes even when nothing is
            // displayed.
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str10", io.ktor.http.y.toBase64(bitmap));
            // Non-null when copyToCache succeeded for this pick or left a value from an earlier
            // pick. Otherwise the decoded bitmap is dropped without being shown.
            if (this.activity.imageFile10 != null) {
               // Glide receives the in-memory bitmap, not the file, so the view shows the rotated,
               // halved image. The request is tied to activity.self.
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage10);
            }
            break;
         case 1:
            this.activity.apiClient.dismissLoader();
            // This is the only branch that also stores the encoded string on the activity, in
            // pendingText, which the upload sends. The other slots only pass their string to the log.
            Log.d("base_64_str1", this.activity.pendingText = io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile1 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage1);
            }
            break;
         case 2:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str2", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile2 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage2);
            }
            break;
         case 3:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str3", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile3 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage3);
            }
            break;
         case 4:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str4", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile4 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage4);
            }
            break;
         case 5:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str5", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile5 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage5);
            }
            break;
         case 6:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str6", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile6 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage6);
            }
            break;
         case 7:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str7", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile7 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage7);
            }
            break;
         case 8:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str8", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile8 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage8);
            }
            break;
         // Catches index 9 and any out-of-range index, mirroring the default branch of
         // decodeImage.
         default:
            this.activity.apiClient.dismissLoader();
            Log.d("base_64_str9", io.ktor.http.y.toBase64(bitmap));
            if (this.activity.imageFile9 != null) {
               Glide.with(this.activity.self).load(bitmap).into(this.activity.slotImage9);
            }
            break;
      }

      // This calls AsyncTask's own onPostExecute, not the override below, so it does not call back
      // into showResult.
      super.onPostExecute(bitmap);
   }

   @Override
   public final Bitmap doInBackground(Uri... uris) {
      // Runs on AsyncTask's worker thread. Its return value, possibly null, is delivered to
      // onPostExecute on the main thread.
      return decodeImage(uris);
   }

   /**
    * Delegates to showResult on the main thread with the bitmap returned by doInBackground; without
    * one (the picked image could not be read) it only closes the loader.
    */
   @Override
   public final void onPostExecute(Bitmap bitmap) {
      if (bitmap != null) {
         showResult(bitmap);
      } else {
         // Nothing is shown in this case, though decodeImage may already have updated the slot's
         // imageFile field before decoding failed.
         this.activity.apiClient.dismissLoader();
      }
   }
}
