/*
 * Shows the member's current picture and lets the user replace it with a camera shot or a gallery
 * pick, which is then uploaded as a multipart request. Tapping Upload checks version-dependent
 * permissions, asks for any that are missing and otherwise opens a three-item chooser. The camera
 * writes into a file made by createImageFile, and a gallery pick is turned into a file path by
 * getPathFromUri. Both paths meet in onActivityResult, which previews the image and calls
 * uploadImage with the path held in currentPhotoPath. setContent, currentImage and uploadAction
 * are protected hooks, so a subclass can supply its own layout, picture and upload type while
 * reusing the flow.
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
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActUpdateProfilePhotoBinding;
import com.elvifen.model.MembersDetailsModel;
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

public class UpdateProfilePhotoActivity extends AppCompatActivity {
    private ActUpdateProfilePhotoBinding binding;
    /**
     * Set by setContent; Glide, the camera decode size and the gallery preview all draw on it.
     */
    protected ImageView preview;
    private Context mContext;

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    /**
     * Used to recognise the answer in onRequestPermissionsResult.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;
    private File imgFile;
    /**
     * Set by createImageFile before the camera starts, or by the gallery branch; uploadImage sends
     * nothing while it is null.
     */
    private String currentPhotoPath;
    DataManager dataManager;
    MembersDetailsModel profileModel;
    /**
     * The three sets match the three branches of checkPermission: API 33 and up, API 29 to 32, and
     * API 28 and below.
     */
    private final String[] TIRAMISU = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private final String[] scopedStoragePermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final String[] legacyPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private String TAG = "UpdateProfilePhotoActivity";
    private String profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before applyInit, which loads into the preview view that setContent assigns.
        setContent();
        mContext = UpdateProfilePhotoActivity.this;
        // The camera may write its picture while this screen is recreated; its file is kept here.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        dataManager = DataManager.getInstance(this);

        Intent intent = getIntent();
        if (intent.hasExtra("profileModel")) {
            profileModel = intent.getParcelableExtra("profileModel");
        }

        // applyInit reads profileModel, so it depends on the "profileModel" extra having been read
        // just above.
        applyInit();
        listener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Shows this screen's layout and keeps its picture view; UpdateCoverPhotoActivity shows its own.
     */
    protected void setContent() {
        binding = ActUpdateProfilePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preview = binding.imgProfile;
    }

    /** The current photo comes from entry 2 of getMembers(). */
    protected String currentImage(MembersDetailsModel profileModel) {
        return profileModel.getMembers().get(2).getPhoto();
    }

    /**
     * Sent as the "type" part of the upload; a subclass can return a different value.
     */
    protected String uploadAction() {
        return "upload-profile-photo";
    }

    private void applyInit() {
        // The member id used for the upload comes from entry 7.
        profileImage = currentImage(profileModel);
        // Glide loads only when the stored URL passes validateString; otherwise the view keeps its
        // layout image, and thumbnail(0.5f) shows a half-size version first.
        if (Utils.validateString(profileImage)) {
            Glide.with(mContext)
                    .load(profileImage)
                    .apply(RequestOptions.centerCropTransform().dontAnimate()
                            .placeholder(R.drawable.image_placeholder))
                    .thumbnail(0.5f)
                    .into(preview);
        }
    }

    private void listener() {
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            Intent intent = new Intent();
            // RESULT_OK with "keyName" = "photo" is sent even when nothing was uploaded, so the
            // caller cannot use the result code to tell that the picture changed.
            intent.putExtra("keyName", "photo");
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        findViewById(R.id.btnUpload).setOnClickListener(v -> {
            checkPermissionsAndOpenImageChooser();
        });
    }

    private void checkPermissionsAndOpenImageChooser() {
        // When any permission is missing, the chooser does not open here;
        // onRequestPermissionsResult opens it if the user grants everything.
        if (checkPermission()) {
            showImagePickerDialog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions(TIRAMISU);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                requestMultiplePermissions(scopedStoragePermissions);
            }else {
                requestMultiplePermissions(legacyPermissions);
            }
        }
    }

    private void showImagePickerDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select a Photo");
        // Items are matched by their text, so renaming an entry in the array needs the same change
        // in these comparisons.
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
        // With no camera app to handle the intent, the tap does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If the file cannot be created, the camera is not launched and currentPhotoPath
                // keeps its last value.
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            // FileProvider needs a provider declared with the authority packageName + ".provider";
            // the camera app writes through this content URI.
            Uri photoURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private File createImageFile() throws IOException {
        // File.createTempFile adds random characters after the prefix, so two shots in the same
        // second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Stored before the camera starts so that onActivityResult, and onSaveInstanceState after
        // a recreation, can find the file.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchPickImageIntent() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhotoIntent, REQUEST_IMAGE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // Downsamples to the view's size: a 4000x3000 photo in a 400x300 view gives
                // min(10, 10) = 10. Integer division gives 0 when the photo is smaller than the
                // view; a view that has not been laid out yet (width 0) gets the full-size decode.
                int targetWidth = preview.getWidth();
                int targetHeight = preview.getHeight();
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                bmOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
                int photoWidth = bmOptions.outWidth;
                int photoHeight = bmOptions.outHeight;

                int scaleFactor = targetWidth > 0 && targetHeight > 0 ? Math.min(photoWidth / targetWidth, photoHeight / targetHeight) : 1;
                bmOptions.inJustDecodeBounds = false;
                bmOptions.inSampleSize = scaleFactor;
                bmOptions.inPurgeable = true;

                Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
                preview.setImageBitmap(bitmap);
                // The file on disk is uploaded at full size; only the preview uses the downsampled
                // bitmap.
                uploadImage();
            } else if (requestCode == REQUEST_IMAGE_PICK && data != null) {
                // With the gallery, the local file path comes from the MediaStore DATA column, or
                // from a copy of the picture when that column names no readable file.
                Uri selectedImageUri = data.getData();
                // The preview uses the URI directly, so it shows even if no file path can be
                // found.
                preview.setImageURI(selectedImageUri);
                String imagePath = getPathFromUri(selectedImageUri);
                currentPhotoPath = imagePath;
                uploadImage();
            }
        }
    }

    private String getPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        // try-with-resources closes the cursor; a null or empty cursor skips to the readablePath
        // call below with a null path.
        try (Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(proj[0]);
                return Utils.readablePath(this, contentUri, cursor.getString(columnIndex));
            }
        }
        return Utils.readablePath(this, contentUri, null);
    }

    private void requestMultiplePermissions(String[] permissions) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // Only the permissions not yet granted are requested, all under STORAGE_PERMISSION_CODE.
        requestPermissions(remainingPermissions.toArray(new String[0]), STORAGE_PERMISSION_CODE);
    }

    /** Opens the chooser once the user has granted what the Upload tap asked for. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The whole set is checked again, so if any permission is denied nothing opens and the
        // user must tap Upload again.
        if (requestCode == STORAGE_PERMISSION_CODE && checkPermission()) {
            showImagePickerDialog();
        }
    }

    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int cameraRes = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            int imageRes = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            return cameraRes == PackageManager.PERMISSION_GRANTED && imageRes == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int readRes = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int cameraRes = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return readRes == PackageManager.PERMISSION_GRANTED && cameraRes == PackageManager.PERMISSION_GRANTED;
        } else {
            int writeRes = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readRes = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int cameraRes = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return writeRes == PackageManager.PERMISSION_GRANTED && readRes == PackageManager.PERMISSION_GRANTED && cameraRes == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void uploadImage() {
        // A null path means neither the camera nor the gallery produced a file, so nothing is sent
        // and no dialog is shown.
        if (currentPhotoPath != null) {
            ProgressUtils.showProgressDialog(UpdateProfilePhotoActivity.this);
            File file = new File(currentPhotoPath);
            // The file travels as part "file" under its own name, read from currentPhotoPath.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // The multipart fields are file, memberId and type = uploadAction(); the call goes
            // through uploadCover with this type value.
            RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), profileModel.getMembers().get(7).getProfile().getId());
            // memberId is the getId() of the profile in entry 7, as on the other profile screens.
            RequestBody type = RequestBody.create(MediaType.parse("text/plain"), uploadAction());

            // A fresh Retrofit service is built for each upload; enqueue runs the call in the
            // background and delivers the result through the callback below.
            Call<PicResponse> responseCall = ApiClient.getPicPostService().create(ApiInterface.class).uploadCover(body, memberId, type);
            if (responseCall != null) {
                responseCall.enqueue(new Callback<PicResponse>() {
                    @Override
                    public void onResponse(Call<PicResponse> call, Response<PicResponse> response) {
                        try {
                            // The dialog is hidden first, so it goes away even if handling the
                            // reply throws.
                            ProgressUtils.hideProgressDialog();
                            // body() is null for an HTTP error response; handleUploadResponse then shows
                            // an error, and the dialog has already been hidden.
                            handleUploadResponse(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<PicResponse> call, Throwable t) {
                        // The network error message is logged and shown as a toast, and the screen
                        // stays open for another try.
                        Log.e(TAG, "Failure***" + t.getMessage());
                        Utils.showToast(t.getMessage());
                        ProgressUtils.hideProgressDialog();
                    }
                });
            }
        }
    }

    private void handleUploadResponse(PicResponse responseMsg) {
        try {
            // The status is compared ignoring case; any other status shows the server message and
            // keeps the screen open, and a null reply ends in the "Internal Server Error" toast.
            if (responseMsg.status.equalsIgnoreCase("success")) {
                Utils.showToast(responseMsg.message);
                Intent intent = new Intent();
                intent.putExtra("keyName", "photo");
                // Same result as the back icon and back press, sent here only after a successful
                // upload.
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Utils.showToast(responseMsg.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast("Internal Server Error");
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, whose finish() sends the result.
        Intent intent = new Intent();
        intent.putExtra("keyName", "photo");
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
