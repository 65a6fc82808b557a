/*
 * Final registration step: the user takes or picks a profile photo, which is uploaded, and a
 * successful upload finishes registration. The Upload button first checks the runtime permissions
 * for the running Android version. Once they are granted, a dialog offers camera or gallery, each
 * started with startActivityForResult. onActivityResult shows the image, sets currentPhotoPath to
 * a readable file and calls uploadImage. uploadImage posts a multipart form with the file, the
 * member id from DataManager and the action "upload-profile-photo". On a "success" status
 * handleUploadResponse opens LoginNowActivity in a cleared task; back navigation returns to
 * Step3Activity with the RegistrationModel.
 */
package com.elvifen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActStep4Binding;
import com.elvifen.model.PicResponse;
import com.elvifen.model.RegistrationModel;
import com.elvifen.networkinh.ApiClient;
import com.elvifen.networkinh.ApiInterface;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Step4Activity extends AppCompatActivity {
    private ActStep4Binding binding;
    DataManager dataManager;
    private Context mContext;
    /**
     * Request codes that let onActivityResult tell which of the two launches returned.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;

    /**
     * Path of the image to upload. createImageFile sets it before the camera starts, and
     * onActivityResult sets it from the gallery URI after a pick; uploadImage reads it.
     */
    private String currentPhotoPath;
    RegistrationModel registrationModel;
    private File imgFile;
    /**
     * Recreated on each upload, so every request carries only the three form parts added in
     * uploadImage.
     */
    MultipartBody.Builder multipartBuilder;


    /**
     * One request code shared by all three permission sets.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;
    /**
     * Permission sets per Android version, matching the branches of checkPermission. API 33 and up
     * needs CAMERA and READ_MEDIA_IMAGES; API 29 to 32 needs CAMERA and READ_EXTERNAL_STORAGE;
     * older versions also need WRITE_EXTERNAL_STORAGE.
     */
    private final String[] TIRAMISU=new String[]{
            Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES};
    private final String[] P=new String[]{
            Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE};

    private final String[] permission=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActStep4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager=DataManager.getInstance(this);

        Intent intent = getIntent();
        if (intent.hasExtra("registrationModel")) {
            registrationModel = (RegistrationModel) intent.getSerializableExtra("registrationModel");
        }
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        listener();
    }

    /**
     * Keeps the camera's file path, so a capture that returns after the activity was recreated
     * can still be shown and uploaded.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }



    private void listener() {

        binding.ivBack.setOnClickListener(view -> {
            // Reopens Step3Activity with the model rather than relying on the back stack, because
            // Step3Activity finished itself when it started this screen.
            Intent intent=new Intent(mContext,Step3Activity.class);
            intent.putExtra("registrationModel",registrationModel);
            startActivity(intent);
            finish();
        });
        binding.btnUpload.setOnClickListener(view -> {
            checkPermissionsAndOpenImageChooser();
        });
    }

    private void checkPermissionsAndOpenImageChooser() {
        // When permissions are already granted the camera-or-gallery choice opens at once;
        // otherwise only the request is made, and the user has to tap again after granting.
        if(checkPermission()){
            showImagePickerDialog();
        }else{
            // These version branches must stay in step with checkPermission; if a requested set
            // left out a permission that the check requires, the check would keep failing.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU){
                requestMultiplePermissions(TIRAMISU);
            }else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                requestMultiplePermissions(P);
            }else{
                requestMultiplePermissions(permission);
            }

        }



    }

    private void showImagePickerDialog() {
        // Show dialog to choose between Camera and Gallery
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Photo");
        // Entries are matched by their label text, so renaming an entry in items needs the same
        // change in these comparisons.
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                dispatchTakePictureIntent();
            } else if (items[item].equals("Choose from Gallery")) {
                dispatchPickImageIntent();
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * When no camera app resolves the intent, or the file cannot be created, nothing is launched
     * and no message is shown.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI from this app's FileProvider, under the
                // authority package name plus ".provider". Newer Android versions refuse to share
                // a plain file URI with another app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The camera writes the full image into photoFile instead of returning it in the
                // result intent, so the capture branch of onActivityResult decodes
                // currentPhotoPath and ignores data.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * The file is created in the app-specific pictures directory. createTempFile adds random
     * characters between prefix and suffix, so two captures within the same second still get
     * distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the captured photo can be decoded and uploaded
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    private void dispatchPickImageIntent() {
        // ACTION_PICK on the external images collection returns the chosen image as a content URI
        // in the result's data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_IMAGE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns another result code and is ignored, leaving the
        // screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // Image capturing is done, show it in ImageView
                int targetWidth = binding.imgProfile.getWidth();
                int targetHeight = binding.imgProfile.getHeight();
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // With inJustDecodeBounds the first decode only fills outWidth and outHeight
                // without allocating pixels, giving the photo size needed for the sample
                // calculation.
                bmOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(currentPhotoPath, bmOptions);

                int photoW = bmOptions.outWidth;
                int photoH = bmOptions.outHeight;
                // The smaller ratio keeps the decoded image at least as large as the view on both
                // sides, e.g. 4000x3000 into 500x500 gives min(8, 6) = 6, which the decoder rounds
                // down to a power of two, 4. A view not laid out yet (size 0) decodes at full size.
                int scaleFactor = targetWidth > 0 && targetHeight > 0 ? Math.min(photoW / targetWidth, photoH / targetHeight) : 1;

                bmOptions.inJustDecodeBounds = false;
                // A sample size below 1, as when the photo is smaller than the view, is treated by
                // the decoder as 1.
                bmOptions.inSampleSize = scaleFactor;
                bmOptions.inPurgeable = true;

                Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
                binding.imgProfile.setImageBitmap(bitmap);



                //call api
                uploadImage();
            } else if (requestCode == REQUEST_IMAGE_PICK) {
                // Image picking is done, show it in ImageView
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // The preview is set straight from the content URI, before the path is
                    // resolved.
                    binding.imgProfile.setImageURI(selectedImage);

                    // The gallery URI is resolved to a file path through the MediaStore DATA
                    // column, or to a copy when that names no readable file; when the picture
                    // cannot be read at all it is null, and uploadImage sends nothing.
                    currentPhotoPath = getPathFromUri(selectedImage);


                    //call api
                    uploadImage();
                }
            }
        }
    }

    /**
     * Queries only the DATA column of the picked row. Its value, or null when the cursor is null
     * or has no row, is passed with the URI to Utils.readablePath. The cursor is closed in finally
     * whether or not a row was read.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    return Utils.readablePath(this, uri, cursor.getString(columnIndex));
                }
            } finally {
                cursor.close();
            }
        }
        return Utils.readablePath(this, uri, null);
    }

    /**
     * Narrows the given set to permissions not yet granted, so the system prompt lists only those.
     */
    private void requestMultiplePermissions(String[] permissionlist) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissionlist) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        requestPermissions(remainingPermissions.toArray(new String[0]), STORAGE_PERMISSION_CODE);
    }

    /**
     * True only when every permission in the set for the running version is granted; the branches
     * test the same sets as TIRAMISU, P and permission.
     */
    private boolean checkPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permission1 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            int permission2 = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);

            return permission1 == PackageManager.PERMISSION_GRANTED &&
                    permission2 == PackageManager.PERMISSION_GRANTED;

        }else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int permission1 = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission2 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);

            return permission1 == PackageManager.PERMISSION_GRANTED &&
                    permission2 == PackageManager.PERMISSION_GRANTED;
        }

        int permission1 = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int permission3 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);

        return permission1 == PackageManager.PERMISSION_GRANTED &&
                permission2 == PackageManager.PERMISSION_GRANTED &&
                permission3 == PackageManager.PERMISSION_GRANTED;
    }



    /**
     * With a null path nothing is sent and no dialog is shown. Otherwise the file goes in form
     * part "file" under its own name, next to "member_id" from DataManager, which Step3Activity
     * sets after a successful step 3.
     */
    private void uploadImage() {
        if (currentPhotoPath != null) {
            ProgressUtils.showProgressDialog(this);
            File imgFile = new File(currentPhotoPath);

            multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            // The part's media type is the literal "multipart/form-data", not an image type.
            multipartBuilder.addFormDataPart("file", imgFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imgFile));
            multipartBuilder.addFormDataPart("member_id", dataManager.getMemberID());
            multipartBuilder.addFormDataPart("action", "upload-profile-photo");

            MultipartBody build = multipartBuilder.build();
            // The request is built from ApiClient's post service through addSlip, and its reply is
            // mapped to PicResponse, whose status and message drive handleUploadResponse.
            Call<PicResponse> addSlip = ApiClient.getPostService().create(ApiInterface.class).addSlip(build);
            if (addSlip != null) {
                addSlip.enqueue(new Callback<PicResponse>() {
                    @Override
                    public void onResponse(Call<PicResponse> call, Response<PicResponse> response) {
                        // Only HTTP 200 goes on to the status check; response.body() is null for
                        // other codes, which show the generic message instead.
                        try {
                            ProgressUtils.hideProgressDialog();
                            if (response.code() == 200) {
                                handleUploadResponse(response.body());
                            } else {
                                Utils.showToast("Internal Server Error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    // Network and conversion failures land here; the throwable's message is shown
                    // as it is, and the dialog shown in uploadImage is hidden.
                    @Override
                    public void onFailure(Call<PicResponse> call, Throwable throwable) {
                        Utils.showToast(throwable.getMessage());
                        ProgressUtils.hideProgressDialog();
                    }
                });
            }

        }
    }

    /**
     * A null body or status throws inside the try and is only logged. On success, NEW_TASK with
     * CLEAR_TASK replaces the task's activities with LoginNowActivity, so back from the login
     * screen cannot return into registration.
     */
    private void handleUploadResponse(PicResponse body) {
        try {
            if (body.status.equalsIgnoreCase("success")) {

                Utils.showToast(body.message);

                Intent i = new Intent(mContext, LoginNowActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();


            } else {
                Utils.showToast(body.message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Same target as the back arrow: a new Step3Activity built from the model, which still holds
     * the step-3 values.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(mContext,Step3Activity.class);
        intent.putExtra("registrationModel",registrationModel);
        startActivity(intent);
        finish();


    }
}
