/*
 * Lets the user pick a photo with the camera or from the gallery and upload it to the server,
 * showing it in imgProfile first. The upload button checks the permissions for the running API
 * level, then a dialog starts the capture or pick, onActivityResult resolves the file, and
 * uploadImage posts it as a multipart request. currentPhotoPath is the state these steps share:
 * the capture sets it before the camera opens, the pick result replaces it, and uploadImage reads
 * it. Leaving by the back arrow or by back press returns RESULT_OK with "keyName" set to
 * "gallery".
 */
package com.elvifen.activity.profile;

import android.Manifest;
import android.app.Activity;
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
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActGalleryBinding;
import com.elvifen.model.PicResponse;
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

public class UpdateGalleryPhotoActivity extends AppCompatActivity {

    private ActGalleryBinding binding;
    private Context mContext;

    /**
     * Request codes that tell onActivityResult whether a result came from the camera or from the
     * gallery picker.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    /**
     * Path of the file to upload. For a capture it is set before the camera starts and kept in the
     * saved state, so onActivityResult can read the same path even after recreation. For a pick it
     * is set from the resolved URI and may be null.
     */
    private String currentPhotoPath;
    /**
     * One code serves every permission request. onRequestPermissionsResult acts only on results
     * that carry it.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;

    /**
     * Member id from the "id" extra, sent with every upload as a text part.
     */
    private String id;

    /**
     * Permission sets for each API level band. Each must list the same permissions that
     * checkPermission tests for that band, or the chooser never opens after the user grants them.
     */
    private final String[] TIRAMISU = new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private final String[] P = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final String[] permission =
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

    private String TAG="UpdateGalleryPhotoActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Restores the capture path saved in onSaveInstanceState, so a camera result that arrives
        // after recreation still finds its file.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }

        Intent intent = getIntent();
        if(intent!=null){
            id = intent.getStringExtra("id");
        }

        listener();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    private void listener() {
        // The back arrow sends the same result as onBackPressed, so the caller sees a single
        // outcome whichever way the user leaves.
        binding.ivBack.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("keyName", "gallery");
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });

        binding.btnUpload.setOnClickListener(view -> {
            checkPermissionsAndOpenImageChooser();
        });
    }

    /**
     * Opens the chooser only when every permission for the running API level is granted. Otherwise
     * it asks, and onRequestPermissionsResult opens the chooser once they are granted.
     */
    private void checkPermissionsAndOpenImageChooser() {
        if (checkPermission()) {
            // All required permissions are granted, open the image chooser
            showImagePickerDialog();
        } else {
            // Request the permissions that are still missing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up asks for camera and media images.
                requestMultiplePermissions(TIRAMISU);
            }
            else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // APIs 29 to 32 (above P, below TIRAMISU) ask for camera and read storage. For
                // example, API 30 takes this branch.
                requestMultiplePermissions(P);
            }
            else{
                // P and below also needs write storage.
                requestMultiplePermissions(permission);
            }
        }
    }


    private void showImagePickerDialog() {
        // Choices are matched by their label text in the listener below, so a renamed label must
        // be renamed in both places.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Photo");

        builder.setItems(options, (dialog, which) -> {
            if (options[which].equals("Take Photo")) {
                dispatchTakePictureIntent();
            } else if (options[which].equals("Choose from Gallery")) {
                dispatchPickImageIntent();
            } else if (options[which].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();


    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle a camera capture, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // createImageFile also sets currentPhotoPath. On IOException the camera is not
                // started and the path keeps its old value.
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }

            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared with that authority, or getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private File createImageFile() throws IOException {
        // The timestamp only prefixes the name. createTempFile adds its own unique part, so two
        // captures in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchPickImageIntent() {
        // Picks from the shared image collection. The result comes back as a content URI, not a
        // file path.
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, REQUEST_IMAGE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and no upload starts.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The view size is the decode target. If the view has not been laid out, a width
                // or height of 0 decodes the photo at full size.
                int targetWidth = binding.imgProfile.getWidth();
                int targetHeight = binding.imgProfile.getHeight();

                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // First pass reads only the photo's dimensions into outWidth and outHeight,
                // without allocating pixels.
                bmOptions.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(currentPhotoPath, bmOptions);

                int photoWidth = bmOptions.outWidth;
                int photoHeight = bmOptions.outHeight;

                // Integer division makes the sample size. For example, a 4000x3000 photo in a
                // 400x300 view gives min(10, 10) = 10, and the decoder rounds this down to a power
                // of two, 8. A photo smaller than the view gives 0, which the decoder treats as 1.
                int scaleFactor = targetWidth > 0 && targetHeight > 0 ? Math.min(photoWidth / targetWidth, photoHeight / targetHeight) : 1;

                bmOptions.inJustDecodeBounds = false;
                bmOptions.inSampleSize = scaleFactor;
                bmOptions.inPurgeable = true;

                Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
                binding.imgProfile.setImageBitmap(bitmap);

                // The upload sends the full-size file at currentPhotoPath, not the scaled bitmap
                // shown on screen.
                uploadImage();
            }
            // A pick result with no data intent is skipped, with no preview and no upload.
            if (requestCode == REQUEST_IMAGE_PICK && data != null) {
                Uri imageUri = data.getData();
                binding.imgProfile.setImageURI(imageUri);

                // Resolve the URI to a file path
                currentPhotoPath = getPathFromUri(imageUri);

                uploadImage();
            }
        }
    }

    /**
     * Returns the file path stored in the media row. When the row names no readable file (scoped
     * storage, a cloud provider), the picture is copied into the cache and the copy's path
     * returned; null only when it cannot be read at all. try-with-resources closes every stream.
     */
    private String getPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        try (Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null)) {
            // An empty cursor, or no cursor, falls through to the call below, which passes no
            // stored path.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                return Utils.readablePath(this, contentUri, cursor.getString(column_index));
            }
        }
        return Utils.readablePath(this, contentUri, null);
    }

    /**
     * Asks only for permissions that are not yet granted. The result is handled in
     * onRequestPermissionsResult.
     */
    private void requestMultiplePermissions(String[] permissions) {
        List<String> remainingPermissions = new ArrayList<>();

        for (String p : permissions) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(p);
            }
        }

        requestPermissions(
                remainingPermissions.toArray(new String[0]),
                STORAGE_PERMISSION_CODE
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not read. checkPermission re-tests the whole set, so a partial grant
        // opens nothing until the user taps upload again.
        if (requestCode == STORAGE_PERMISSION_CODE && checkPermission()) {
            showImagePickerDialog();
        }
    }

    /**
     * The band boundaries (TIRAMISU and above, above P, P and below) must stay in step with the
     * arrays chosen in checkPermissionsAndOpenImageChooser.
     */
    private boolean checkPermission() { // TIRAMISU
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ((checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                    (checkCallingOrSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED))
                    ;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { // above P
            return ((checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)&&(checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))
                    ;
        } else { // P and below
            return ((checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                    (checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)&&
                    (checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED));
        }
    }


    private void uploadImage() {
        // With no path there is no progress dialog and no request.
        if(currentPhotoPath!=null){
            ProgressUtils.showProgressDialog(this);

            File file = new File(currentPhotoPath);
            // The whole file is sent under the form field "file", named as on disk.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));

            RequestBody uId = RequestBody.create(MediaType.parse("text/plain"), id);
            // The action part tells the endpoint which operation to perform on the posted file.
            RequestBody actionPath =RequestBody.create(MediaType.parse("text/plain"), "upload-photos");

            // A new ApiInterface proxy is built from the pic post service on each upload.
            Call<PicResponse> call = ApiClient.getPicPostService().create(ApiInterface.class).uploadGallery(imagePart, uId, actionPath);

            // The dialog was shown above, so if the call is null it is never hidden.
            if (null != call) {
                call.enqueue(new Callback<PicResponse>() {
                    @Override
                    public void onResponse(final Call<PicResponse> call, final Response<PicResponse> response) {
                        try {
                            // The dialog is hidden before the body is read. The body is null for
                            // HTTP error codes; handleUploadResponse then shows an error.
                            ProgressUtils.hideProgressDialog();
                            handleUploadResponse(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(final Call<PicResponse> call, final Throwable t) {
                        // Network or conversion errors come here. The exception message is logged
                        // and shown as a toast.
                        Log.e(TAG, "Failure***" + t.getMessage());
                        Utils.showToast(t.getMessage());
                        ProgressUtils.hideProgressDialog();
                    }
                });
            }
        }
    }

    /**
     * Shows the server message whether status is "success" or not. A null body or a null status
     * shows an error.
     */
    private void handleUploadResponse(PicResponse success) {
        try {
            // Both branches show the server message. status is only read, and a null status throws
            // into the catch below.
            if (success.status.equalsIgnoreCase("success")) {
                Utils.showToast(success.message);
            } else {
                Utils.showToast(success.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast("Internal Server Error");
        }
    }


    @Override
    public void onBackPressed() {
        // The result is set before super, whose finish() sends it, as on the ivBack path.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("keyName", "gallery");
        setResult(Activity.RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }


}
