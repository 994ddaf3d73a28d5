/*
 * Shows a personal-details form, starts a master-data request as soon as it is created, and
 * attaches click, radio, spinner and save listeners to the bound views. Each helper listener is
 * given this activity and an integer code that selects its role. The form state lives in public
 * fields: the selected*Id strings, the option lists, the text values and the profile image.
 * createImageFile sets imagePath before a camera capture. That path is kept across recreation
 * through onSaveInstanceState and onCreate, and onActivityResult reads it. It also turns a picked
 * or captured photo into a Base64 JPEG string, and saveLoginSession writes profile fields to the
 * "login_portal" preferences.
 */
package com.selbevo.collectivenew.Forms;

import org.json.JSONException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selbevo.collectivenew.Models.IdNamePair;
import com.selbevo.collectivenew.databinding.FormBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// The `personal form` logic of the applications
public class Personal_Form extends AppCompatActivity {
    // Selected IDs start as "0", text-based values as empty strings.
    public static final int INITIAL_INDEX = 0;
    /**
     * Stays null until saveLoginSession runs; after that it holds the editor used by the most
     * recent save.
     */
    public SharedPreferences.Editor editor;
    public FormBinding binding;
    /**
     * Declared final, so the gender id cannot be reassigned and keeps the value "0" for the life
     * of the instance.
     */
    public final String selectedGenderId="0";
    public String selectedMaritalStatusId="0",
            selectedResidentialId="0",
            selectedShoppingId="0",
            selectedEducationId="0",
            selectedIncomeId="0",
            selectedIndustryId="0",
            selectedLanguageId="0",
            selectedSocialMediaId="0",
            selectedHobbyId="0",
            selectedBrandId="0",
            selectedDistrictId="0",
            selectedOccupationId="0",
            selectedPinId="0",
            selectedFamilyId="0";

    // Spinner option lists
    public ArrayList<IdNamePair> languageOptions = new ArrayList<>();
    /**
     * These lists start empty and are not refilled anywhere in this class, so onCreate reads
     * industryOptions while it is still empty.
     */
    public ArrayList<IdNamePair> incomeOptions = new ArrayList<>();
    public ArrayList<IdNamePair> industryOptions = new ArrayList<>();
    public ArrayList<IdNamePair> educationOptions = new ArrayList<>();
    /**
     * A raw, final list: the reference cannot change, but its contents can, and its elements are
     * untyped.
     */
    public final ArrayList hobbyOptions = new ArrayList<>();
    public String firstName = "";
    public String lastName = "";
    public String dateOfBirth = "";
    public String favoriteBrands = "";
    /**
     * These four values come from intent extras in onCreate and are null whenever the starting
     * intent lacks the matching extra.
     */
    public String userId;
    public String userPhone;
    public String loginFlag;
    public String userEmail;

    // This method executes the `Personal_Form` activity and it creates a form that receives user input like: name, dob,gender, email_id etc
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before every listener assignment below,
        // since each of them reaches a view through it.
        binding = FormBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        // Restoring the path here lets a camera result that arrives after the activity is
        // recreated still find the captured file.
        if (savedInstanceState != null) imagePath = savedInstanceState.getString("image_path");
        userId = getIntent().getStringExtra("user_id");
        loginFlag = getIntent().getStringExtra("flag");
        userPhone = getIntent().getStringExtra("user_phone");
        userEmail = getIntent().getStringExtra("user_email");
        // The loader is shown before the request is sent, and the same object is passed to both
        // listeners below.
        com.airbnb.lottie.network.c loadingDialog = new com.airbnb.lottie.network.c(29);
        loadingDialog.showLoader(this);
        // Code 2 builds the response listener and code 3 builds the error listener; both get this
        // activity and the loader.
        PersonalFormListener responseListener = new PersonalFormListener(this, loadingDialog, 2);
        PersonalFormListener errorListener1 = new PersonalFormListener(this, loadingDialog, 3);
        String url = "https://api.app.example/api/master/get_master";
        PersonalFormRequest personalFormRequest =
                new PersonalFormRequest(Personal_Form.this, 0, url, responseListener, errorListener1, 1);
        com.payu.upisdk.util.a.w(Personal_Form.this).add(personalFormRequest);
        // Click listener codes: labelView uses 3, imageView 4, avatarView 5, languageSpinner 6,
        // incomeSpinner 0, industrySpinner 1 and educationSpinner 2.
        binding.saveButton.setOnClickListener(new SubmitClickListener(this));
        binding.labelView.setOnClickListener(new PersonalFormClickListener(this, 3));
        // Radio codes: gender uses 0, shopping 1, marital status 2 and residential 3.
        binding.genderGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        binding.shoppingGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
        binding.maritalStatusGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
        binding.residentialGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 3));
        binding.imageView.setOnClickListener(new PersonalFormClickListener(this, 4));
        binding.avatarView.setOnClickListener(new PersonalFormClickListener(this, 5));
        binding.languageSpinner.setOnClickListener(new PersonalFormClickListener(this, 6));
        // Each spinner gets two separate SpinnerListener instances with the same code for outside
        // touches and item selection: language 0, income 1, industry 2, education 3.
        binding.languageSpinner.setSpinnerOutsideTouchListener(new SpinnerListener(this, 0));
        binding.languageSpinner.setOnSpinnerItemSelectedListener(new SpinnerListener(this, 0));
        binding.incomeSpinner.setOnClickListener(new PersonalFormClickListener(this, 0));
        binding.incomeSpinner.setSpinnerOutsideTouchListener(new SpinnerListener(this, 1));
        binding.incomeSpinner.setOnSpinnerItemSelectedListener(new SpinnerListener(this, 1));
        ArrayList<String> hh3 = new ArrayList<>();
        // At this point industryOptions is still the empty list from its initializer, so spinnerThree
        // starts out with no items.
        for (int i = 0; i < industryOptions.size(); i++) {
            hh3.add(industryOptions.get(i).name);
        }
        // Only the names go to the spinner, so an item's position is what ties it back to the
        // IdNamePair at the same index in industryOptions.
        binding.industrySpinner.setItems(hh3);
        binding.industrySpinner.setOnClickListener(new PersonalFormClickListener(this, 1));
        binding.industrySpinner.setSpinnerOutsideTouchListener(new SpinnerListener(this, 2));
        binding.industrySpinner.setOnSpinnerItemSelectedListener(new SpinnerListener(this, 2));
        binding.educationSpinner.setOnClickListener(new PersonalFormClickListener(this, 2));
        binding.educationSpinner.setSpinnerOutsideTouchListener(new SpinnerListener(this, 3));
        binding.educationSpinner.setOnSpinnerItemSelectedListener(new SpinnerListener(this, 3));
    }

    /**
     * Writes twelve strings under fixed keys. For example, district is stored under "area", phone
     * under "phoneno" and firstName under "fname". apply() commits in the background and reports
     * no result. A key passed a null value is removed rather than stored.
     */
    public static void saveLoginSession(Personal_Form context, String userId, String phone, String firstName, String flag, String lname, String dob, String district, String occupation, String education, String pin, String email, String gender) throws JSONException {
        SharedPreferences sharedPreferences = context.getSharedPreferences("login_portal", Context.MODE_PRIVATE);
        context.editor = sharedPreferences.edit();
        context.editor.putString("user_id", userId);
        context.editor.putString("fname",firstName);
        context.editor.putString("flag", flag);
        context.editor.putString("phoneno", phone);
        context.editor.putString("lname", lname);
        context.editor.putString("dob",dob);
        context.editor.putString("area",district);
        context.editor.putString("occupation",occupation);
        context.editor.putString("education",education);
        context.editor.putString("pin",pin);
        context.editor.putString("email",email);
        context.editor.putString("gender",gender);
        context.editor.apply();
    }

    // This method creates a unique file name for the image based on the current date and time, and then creates a file for the image in the "Pictures" directory within the app's external storage.
    public String imagePath;
    public final File createImageFile() throws IOException {
        // The name is "IMG_", then an eight-digit date and a six-digit time, then "_".
        // createTempFile adds a unique number between that prefix and ".jpg", so two captures in
        // the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // If external storage is unavailable this returns null, and createTempFile then falls back
        // to the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Recording the path here is the only place imagePath is set besides the restore in
        // onCreate. The camera branch of onActivityResult depends on it.
        imagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending capture path so the restore in onCreate can bring it back.
        outState.putString("image_path", imagePath);
    }

    // Request codes for picking the profile image
    public final int GALLERY_REQUEST_CODE = 1;
    public final int CAMERA_REQUEST_CODE = 2;
    /**
     * Stays null until a gallery or camera result decodes successfully; a later failed decode
     * keeps the previous value.
     */
    public String imageBase64;

    // This gets the image path from camera and gallery and it converts into bitmap and convert it into string(out-stream value)
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result ends here for either request code, so neither branch below needs its
        // own cancel check.
        if (resultCode == RESULT_CANCELED) return;
        if (requestCode == GALLERY_REQUEST_CODE) {
            // A gallery result with no intent data changes nothing.
            if (data != null) {
                Uri selectedImage = data.getData();
                if (resultCode == RESULT_OK) {
                    binding.avatarView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder<Drawable> s = com.bumptech.glide.Glide.with(this).as(Drawable.class);
                    com.bumptech.glide.RequestBuilder<Drawable> c = s.load(selectedImage);
                    // Only android.resource URIs get Glide's resource signature; content and file
                    // URIs load without one.
                    if (selectedImage != null && "android.resource".equals(selectedImage.getScheme())) {
                        c = c.signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(this));
                    }
                    // The preview is loaded by Glide on its own, so it still appears even if the
                    // decoding below returns early.
                    c.into(binding.avatarView);
                    InputStream imageStream = null;
                    try {
                        // If the stream cannot be opened, the trace is printed and imageStream
                        // stays null.
                        imageStream = getContentResolver().openInputStream(selectedImage);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStream);
                    // An image that cannot be decoded returns here, leaving imageBase64 unchanged.
                    if (decodedBitmap == null) return;
                    // The full width and height with a null matrix give a copy at the original
                    // size; nothing is scaled.
                    Bitmap resizedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), null, true);
                    ByteArrayOutputStream outputStreamHighQuality = new ByteArrayOutputStream();
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStreamHighQuality);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // Only this quality-20 JPEG is encoded; the quality-30 stream above is not
                    // read afterwards.
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
                    // Base64.DEFAULT breaks the output into lines of 76 characters, so the string
                    // contains newline characters.
                    imageBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                    Log.e("IMAGE_1sstrDocument_ga", "onActivityResult: "+imageBase64);
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // This branch needs imagePath to have been set by createImageFile() earlier (it is
            // kept across recreation); if it is still null, new File(null) throws before anything is
            // shown.
            Uri selectedImage = Uri.fromFile(new File(imagePath));
            // Because cancelled results have already returned, any other code that is not
            // RESULT_OK leaves the form untouched.
            if (resultCode == RESULT_OK) {
                binding.avatarView.setVisibility(View.VISIBLE);
                com.bumptech.glide.RequestBuilder<Drawable> s = com.bumptech.glide.Glide.with(this).as(Drawable.class);
                com.bumptech.glide.RequestBuilder<Drawable> c = s.load(selectedImage);
                if (selectedImage != null && "android.resource".equals(selectedImage.getScheme())) {
                    c = c.signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(this));
                }

                c.into(binding.avatarView);
                InputStream imageStream = null;

                try {
                    // The content resolver accepts file URIs, so the captured file is read the
                    // same way as a gallery URI.
                    imageStream = getContentResolver().openInputStream(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStream);
                // As in the gallery branch, an undecodable capture keeps the earlier imageBase64.
                if (decodedBitmap == null) return;
                Bitmap resizedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), null, true);

                ByteArrayOutputStream outputStreamHighQuality = new ByteArrayOutputStream();
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStreamHighQuality);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);

                // Unlike the gallery branch, this path does not log the encoded string.
                imageBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            }
        }
    }
}
