/*
 * Lets a member attach a photo, either taken with the camera or picked from the gallery, add a
 * description, and post both to the server as a multipart form. Tapping the upload button first
 * checks the permission set that matches the running Android version, then opens a chooser dialog.
 * The chosen activity's result arrives in onActivityResult, which fills imagePath and shows a
 * preview. cameraPath holds the file the camera writes into and survives recreation through the
 * saved state, while imagePath is set only once a capture or pick succeeds. Posting checks that
 * both the description and imagePath are present, uploads asynchronously, and closes the activity
 * when the server reports success.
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
import com.elvifen.databinding.ActivitySocialPostBinding;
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

public class ActivitySocialPost extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions for every permission request this activity makes.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;
    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick, so the
     * two values must differ.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    /**
     * Permission sets chosen by Android version: API 33 (TIRAMISU) and above uses
     * READ_MEDIA_IMAGES, API 29 to 32 uses READ_EXTERNAL_STORAGE, and API 28 or lower also adds
     * WRITE_EXTERNAL_STORAGE. checkPermission tests the same three sets.
     */
    private final String[] TIRAMISU = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private final String[] P = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private ActivitySocialPostBinding binding;
    private Context mContext;
    /**
     * Path of the image to upload. It is null until a capture or gallery pick succeeds, and
     * applyValidation checks it before any upload starts.
     */
    private String imagePath;
    /**
     * Path of the file most recently created for the camera to write into. It is copied to
     * imagePath only on a successful capture.
     */
    private String cameraPath;
    private String memberId;
    /**
     * Rebuilt from scratch on each upload, so no parts from an earlier attempt are carried over.
     */
    MultipartBody.Builder multipartBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = this;
        // Read once at creation and sent as the member_id form field with every post.
        memberId = DataManager.getInstance(this).getMemberID();
        // Restores the pending camera file, so a capture that returns after the activity was
        // recreated still finds its output.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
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
        outState.putString("cameraPath", cameraPath);
    }

    private void listener() {
        // Uploads only after validation passes, sending the description exactly as it is currently
        // typed.
        binding.btnPostNow.setOnClickListener(v -> {
            if (applyValidation()) {
                uploadImage(binding.etDescription.getText().toString());
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnUploadLogo.setOnClickListener(v -> checkPermissionsAndOpenImageChooser());
    }

    private void checkPermissionsAndOpenImageChooser() {
        // With every permission already granted, the chooser opens at once. Otherwise this tap
        // only requests the missing permissions and does not open the chooser.
        if (checkPermission()) {
            showImagePickerDialog();
        } else {
            // Picks the same version-specific set that checkPermission tested, so the request
            // covers what the check found missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions(TIRAMISU);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                requestMultiplePermissions(P);
            } else {
                requestMultiplePermissions(permission);
            }
        }
    }

    private void showImagePickerDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Photo");
        // Items are matched by their label text, so any change to a label in items must be made
        // here as well.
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

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera opens only when some app can handle the capture intent and the output file
        // could be created. If file creation fails, the stack trace is logged and nothing opens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The camera app receives a content URI from the FileProvider registered under the
                // package name plus ".provider", not a raw file path, and writes the full-size
                // image there.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Creates an empty file in the app's external Pictures directory for the camera to write into,
     * such as "JPEG_20240101_120000_<random>.jpg". Its path is kept in cameraPath; imagePath
     * takes it only when the capture succeeds, so a cancelled capture keeps the earlier choice.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        // Set before the camera starts, so onSaveInstanceState can keep it if the activity is
        // destroyed while the camera is open.
        cameraPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchPickImageIntent() {
        // ACTION_PICK on the external images collection returns a MediaStore content URI in the
        // result data.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_IMAGE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A capture result carries no data, because the image goes to the EXTRA_OUTPUT file whose
        // path is held in cameraPath. A gallery result gives a content URI that must be
        // resolved to a file path before upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                imagePath = cameraPath;
                setLogo();
            } else if (requestCode == REQUEST_IMAGE_PICK && data != null) {
                Uri selectedImage = data.getData();
                // The preview is set straight from the URI, whereas a camera capture goes through
                // setLogo's downsampled decode.
                binding.imgLogo.setImageURI(selectedImage);
                // This is null only when the picture cannot be read. Validation then rejects the
                // post.
                imagePath = getPathFromUri(selectedImage);
            }
        }
    }

    /**
     * Decodes a downsampled preview that fits the image view. The first pass reads only the
     * dimensions. For example, a 4000x3000 photo in a 400x300 view gives min(10, 10) = 10, and the
     * decoder rounds that down to a power of two, 8. If the view has not been laid out, its width
     * or height is 0 and the image is decoded at full size.
     */
    private void setLogo() {
        int targetW = binding.imgLogo.getWidth();
        int targetH = binding.imgLogo.getHeight();

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Integer division. When the photo is smaller than the view, a quotient can be 0, which
        // the decoder treats as 1.
        int scaleFactor = targetW > 0 && targetH > 0 ? Math.min(photoW / targetW, photoH / targetH) : 1;

        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);

        binding.imgLogo.setImageBitmap(bitmap);
    }

    /**
     * Resolves a MediaStore content URI to a filesystem path through the DATA column, or to a copy
     * of the picture when that names no readable file. The result is null when it cannot be read.
     */
    private String getPathFromUri(Uri contentUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every return path, including the early return.
        try (Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(projection[0]);
                return Utils.readablePath(this, contentUri, cursor.getString(column_index));
            }
        }
        // Reached when the query gives no cursor or no row, so Utils.readablePath gets null as the
        // DATA path.
        return Utils.readablePath(this, contentUri, null);
    }

    /**
     * Requests only the entries of per that are not yet granted, all under
     * STORAGE_PERMISSION_CODE.
     */
    private void requestMultiplePermissions(String[] per) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String s : per) {
            if (checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(s);
            }
        }
        requestPermissions(remainingPermissions.toArray(new String[0]), STORAGE_PERMISSION_CODE);
    }

    /**
     * Returns true only when every permission in the set for the running version is granted. It
     * mirrors the arrays used by checkPermissionsAndOpenImageChooser.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionState1 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            int permissionState2 = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            return permissionState1 == PackageManager.PERMISSION_GRANTED &&
                    permissionState2 == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int permissionState1 = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionState2 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return permissionState1 == PackageManager.PERMISSION_GRANTED &&
                    permissionState2 == PackageManager.PERMISSION_GRANTED;
        } else {
            int permissionState1 = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionState2 = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionState3 = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return permissionState1 == PackageManager.PERMISSION_GRANTED &&
                    permissionState2 == PackageManager.PERMISSION_GRANTED &&
                    permissionState3 == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Checks the description first and then the image, and toasts only the first failure. For
     * example, with both missing, only "Please enter Description" appears.
     */
    public boolean applyValidation() {
        String description = binding.etDescription.getText().toString();

        if (!Utils.validateString(description)) {
            Utils.showToast("Please enter Description");
            return false;
        } else if (!Utils.validateString(imagePath)) {
            Utils.showToast("Please select Image");
            return false;
        } else {
            return true;
        }
    }

    private void uploadImage(String textToSend) {
        // The progress dialog stays up until onResponse or onFailure hides it.
        ProgressUtils.showProgressDialog(this);

        File file = new File(imagePath);
        multipartBuilder = new MultipartBody.Builder();

        multipartBuilder.setType(MultipartBody.FORM);
        // OkHttp reads the file at imagePath when the request body is written. The part is
        // labelled multipart/form-data rather than an image type.
        multipartBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        multipartBuilder.addFormDataPart("member_id", memberId);
        multipartBuilder.addFormDataPart("action", "save-social");
        multipartBuilder.addFormDataPart("description", textToSend);

        MultipartBody postBodyImage = multipartBuilder.build();

        // postTimeline sends the built body and the call is enqueued, so the callbacks run after
        // the network round trip. If the call is null, nothing is sent.
        Call<PicResponse> call = ApiClient.getPostService().create(ApiInterface.class).postTimeline(postBodyImage);
        if (call != null) {
            call.enqueue(new Callback<PicResponse>() {
                @Override
                public void onResponse(Call<PicResponse> call, Response<PicResponse> response) {
                    try {
                        ProgressUtils.hideProgressDialog();

                        // Only HTTP 200 is passed on for parsing. Any other status, including
                        // other 2xx codes, shows a generic error toast.
                        if (response.code() == 200) {
                            handleUploadResponse(response.body());
                        } else {
                            Utils.showToast("Internal Server Error");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PicResponse> call, Throwable throwable) {
                    // Shows the transport error's message, such as a timeout or no connection.
                    Utils.showToast(throwable.getMessage());
                    ProgressUtils.hideProgressDialog();
                }
            });
        }

    }

    private void handleUploadResponse(PicResponse response) {
        try {
            // The activity closes only when the status equals "success" in any letter case.
            // Otherwise the server's message is shown and the form stays open for a retry. A null
            // body or status throws here and is caught and logged.
            if (response.status.equalsIgnoreCase("success")) {
                Utils.showToast(response.message);
                finish();
            } else {
                Utils.showToast(response.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
