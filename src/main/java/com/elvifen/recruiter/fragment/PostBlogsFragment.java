/*
 * Collects a blog post's text fields plus an author picture and a banner picture, then uploads
 * them all as one multipart form. Each image button records which slot it serves, checks or
 * requests camera and storage permissions for the running platform level, and offers a camera or
 * gallery choice. onActivityResult then writes the resulting file path into that slot and previews
 * it. Submission runs applyValidation first, so callBlogAPI starts only once every text field and
 * both image paths pass, and the server's reply is shown as a toast. The slot flag and the pending
 * camera path are kept across recreation through the saved state bundle.
 */
package com.elvifen.recruiter.fragment;

import static android.app.Activity.RESULT_OK;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.FragmentPostBlogsBinding;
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

public class PostBlogsFragment extends Fragment {
    /**
     * Request code attached to the runtime permission request made by requestMultiplePermissions.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;
    /**
     * These two request codes let onActivityResult tell a camera capture from a gallery pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    private FragmentPostBlogsBinding binding;
    /**
     * Rebuilt from scratch on each submit in callBlogAPI, so parts from an earlier attempt are not
     * carried into the next request.
     */
    MultipartBody.Builder builder1;
    private static final String TAG = "PostBlogsFragment";
    private Context mContext;
    private String recruiterId;


    /**
     * Slot that the next camera or gallery result belongs to: "0" for the author picture, "1" for
     * the banner; it stays null until one of the image buttons is tapped.
     */
    private String selectedImage;
    /**
     * Absolute file paths of the chosen author and banner pictures; applyValidation requires both
     * and callBlogAPI uploads the files they name.
     */
    private String authorImage;
    private String bannerImage;
    /**
     * Path of the file handed to the camera app, held until the capture result arrives.
     */
    private String cameraPath;
    /**
     * Set requested on API 33 and above, where reading media uses READ_MEDIA_IMAGES instead of the
     * storage permission.
     */
    private final String[] TIRAMISU = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Set for API 29 through 32: camera plus read access, without the write permission.
     */
    private final String[] ANDROID_Q_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Set for API 28 and below, which also asks for write access to external storage.
     */
    private final String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot and the camera's file outlive a recreation while the camera app is open.
        if (savedInstanceState != null) {
            selectedImage = savedInstanceState.getString("selectedImage");
            cameraPath = savedInstanceState.getString("cameraPath");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedImage", selectedImage);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPostBlogsBinding.inflate(getLayoutInflater(), container, false);

        mContext = getActivity();
        // The recruiter id is read once per view and sent later as the recruiter_id form field.
        recruiterId = DataManager.getInstance(mContext).getRecruiterID();

        listener();
        return binding.getRoot();
    }

    private void listener() {

        // Submit passes the six text fields in the order callBlogAPI declares them, and only after
        // validation succeeds.
        binding.btnSubmit.setOnClickListener(view -> {
            if (applyValidation()) {
                callBlogAPI(binding.etTitle.getText().toString(),
                        binding.etShortDescription.getText().toString(),
                        binding.etDescription.getText().toString(),
                        binding.etLink.getText().toString(),
                        binding.etAuthorName.getText().toString(),
                        binding.etAboutAuthor.getText().toString());

            }
        });
        binding.btnChooseAuthor.setOnClickListener(view -> {
            // "0" marks the author slot and "1" the banner slot. onActivityResult reads this flag
            // to decide which path and view to update, so it must be set before the chooser opens.
            selectedImage = "0";
            checkPermissionsAndOpenImageChooser();

        });
        binding.btnUploadLogo.setOnClickListener(view -> {
            selectedImage = "1";
            checkPermissionsAndOpenImageChooser();

        });
    }

    /**
     * Builds the multipart body: the two image files as the photo and banner parts, then the fixed
     * action save-blog and the text fields, with the about-author text sent under the designation
     * key. The progress dialog shown first is hidden in both the response and the failure
     * callback.
     */
    private void callBlogAPI(String title, String shortDescription, String description, String link, String authorName, String aboutAuthor) {
        ProgressUtils.showProgressDialog(requireActivity());
        // These File objects only name the paths; OkHttp reads the bytes when the request body is
        // written out.
        File authorFile = new File(authorImage);
        File bannerFile = new File(bannerImage);

        builder1 = new MultipartBody.Builder();
        builder1.setType(MultipartBody.FORM);

        // Each file part uses the file's own name as the upload filename.
        builder1.addFormDataPart("photo", authorFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), authorFile));
        builder1.addFormDataPart("banner", bannerFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), bannerFile));
        builder1.addFormDataPart("action", "save-blog");
        builder1.addFormDataPart("recruiter_id", recruiterId);
        builder1.addFormDataPart("title", title);
        builder1.addFormDataPart("short_description", shortDescription);
        builder1.addFormDataPart("description", description);
        builder1.addFormDataPart("link", link);
        builder1.addFormDataPart("author", authorName);
        builder1.addFormDataPart("designation", aboutAuthor);

        MultipartBody requestBody = builder1.build();
        ApiInterface apiInterface = ApiClient.getPostService().create(ApiInterface.class);
        Call<PicResponse> call = apiInterface.postBlog(requestBody);

        // Retrofit on Android delivers these callbacks on the main thread, so they can show toasts
        // and dismiss the dialog directly.
        if (call != null) {
            call.enqueue(new Callback<PicResponse>() {

                @Override
                public void onResponse(Call<PicResponse> call, Response<PicResponse> response) {
                    try {
                        ProgressUtils.hideProgressDialog();
                        // Only HTTP 200 is treated as success; any other code shows a generic
                        // message, while the body's own status text decides what is displayed in
                        // handleUploadResponse.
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
                public void onFailure(Call<PicResponse> call, Throwable t) {
                    // Network and parsing failures land here, and the exception's message is shown
                    // as it is.
                    Utils.showToast(t.getMessage());
                    ProgressUtils.hideProgressDialog();
                }

            });
        }
    }


    /**
     * Shows the server's message whatever its status text says; the try block catches any
     * exception raised while reading the body.
     */
    private void handleUploadResponse(PicResponse body) {
        try {
            if (body.status.equalsIgnoreCase("success")) {
                Utils.showToast(body.message);
            } else {
                Utils.showToast(body.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If every permission for this API level is already held, the photo source dialog opens at
     * once; otherwise only the permission request is made, and the dialog does not open in this
     * call.
     */
    private void checkPermissionsAndOpenImageChooser() {
        if (checkPermission()) {
            showImagePickerDialog();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions(TIRAMISU);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                requestMultiplePermissions(ANDROID_Q_PERMISSIONS);
            } else {
                requestMultiplePermissions(permission);
            }
        }
    }


    /**
     * Opens the camera only if some app can handle the capture intent, and returns without
     * launching anything if the target file cannot be created. The file is shared through a
     * FileProvider whose authority is the package name plus ".provider", which has to match the
     * provider declared for the app.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            Uri photoURI = FileProvider.getUriForFile(mContext,
                    requireActivity().getPackageName() + ".provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The app's own external pictures folder, so these files belong to the app and go away
        // with it.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        // The file path is recorded at creation time because the camera writes to EXTRA_OUTPUT and
        // returns no path in the result Intent. onActivityResult gives it to the current slot only
        // when a photo was taken, so a cancelled capture keeps the earlier choice.
        cameraPath = image.getAbsolutePath();

        return image;
    }

    private void dispatchPickImageIntent() {
        // Asks a gallery app for one image from the shared external images collection; the picked
        // content Uri comes back as the result Intent's data.
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, REQUEST_IMAGE_PICK);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves both slots unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The capture result carries no image data; the photo is read back from the path
                // that createImageFile stored, which now becomes the current slot's image.
                if (selectedImage.equalsIgnoreCase("0")) {
                    authorImage = cameraPath;
                    setAuthorImage();

                }

                if (selectedImage.equalsIgnoreCase("1")) {
                    bannerImage = cameraPath;
                    setBannerImage();
                }

            } else if (requestCode == REQUEST_IMAGE_PICK) {
                // For a gallery pick the preview comes straight from the content Uri, while the
                // slot stores a filesystem path for the upload.
                if (data != null) {
                    // This local Uri shadows the slot field of the same name, which is why the
                    // checks below go through this.selectedImage.
                    Uri selectedImage = data.getData();
                    if (this.selectedImage.equalsIgnoreCase("0")) {
                        binding.imgAuthor.setImageURI(selectedImage);
                        // This is null only if the picture cannot be read, and
                        // applyValidation then blocks submission for this slot.
                        authorImage = getPathFromUri(selectedImage);
                    }
                    if (this.selectedImage.equalsIgnoreCase("1")) {
                        binding.imgLogo.setImageURI(selectedImage);
                        bannerImage = getPathFromUri(selectedImage);
                    }

                }

            }
        }
    }

    /**
     * Decodes the banner file at reduced size for its preview: the first pass with
     * inJustDecodeBounds reads only the pixel dimensions without allocating a bitmap, and the
     * second pass decodes with the computed sample size.
     */
    private void setBannerImage() {
        int targetWidth = binding.imgLogo.getWidth();
        int targetHeight = binding.imgLogo.getHeight();
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bannerImage, bmOptions);
        int currentWidth = bmOptions.outWidth;
        int currentHeight = bmOptions.outHeight;
        // inSampleSize is the integer ratio of photo size to view size, taking the smaller axis so
        // neither side ends up smaller than the view. For example, a 4000x3000 photo going into a
        // 400x300 view gives min(10, 10) = 10. A view not laid out yet (width or height 0) gives
        // 1, a decode at full size.
        int scaleFactor = targetWidth > 0 && targetHeight > 0 ? Math.min(currentWidth / targetWidth, currentHeight / targetHeight) : 1;
        // BitmapFactory rounds inSampleSize down to a power of two, so a factor of 10 actually
        // decodes at 1/8 of each side, for example 4000x3000 becomes 500x375.
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(bannerImage, bmOptions);
        binding.imgLogo.setImageBitmap(bitmap);
    }

    /**
     * Author counterpart of setBannerImage, with the same two-pass decode into imgAuthor.
     */
    private void setAuthorImage() {
        int targetWidth = binding.imgAuthor.getWidth();
        int targetHeight = binding.imgAuthor.getHeight();
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(authorImage, bmOptions);
        int currentWidth = bmOptions.outWidth;
        int currentHeight = bmOptions.outHeight;
        // Same sampling rule as the banner: for example, 3000x4000 into 300x200 gives min(10, 20)
        // = 10. A view that has not been measured yet has a zero size, and then the scale is 1.
        int scaleFactor = targetWidth > 0 && targetHeight > 0 ? Math.min(currentWidth / targetWidth, currentHeight / targetHeight) : 1;
        // A photo smaller than the view gives 0 from the integer division, for example 200 / 300,
        // and the decoder treats any value below 1 as 1, a full-size decode.
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(authorImage, bmOptions);
        binding.imgAuthor.setImageBitmap(bitmap);
    }


    /**
     * Resolves a content Uri to a filesystem path through the DATA column, or to a copy of the
     * picture when that names no readable file. It returns null when the picture cannot be read,
     * and the cursor is closed on every path that opened one.
     */
    private String getPathFromUri(Uri uri) {
        // The DATA column holds the file path that MediaStore records for the item.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    return Utils.readablePath(requireActivity(), uri, cursor.getString(columnIndex));
                }
            } finally {
                cursor.close();
            }
        }

        // Reached when the query returns no cursor or an empty one, so Utils.readablePath is given
        // a null path here.
        return Utils.readablePath(requireActivity(), uri, null);
    }


    /**
     * Options are matched by their label text, so renaming an entry in the array also means
     * changing the comparisons below.
     */
    private void showImagePickerDialog() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select a Photo");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                dispatchTakePictureIntent();
            } else if (options[item].equals("Choose from Gallery")) {
                dispatchPickImageIntent();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Builds the request from only those permissions in the given set that checkSelfPermission
     * reports as not granted.
     */
    private void requestMultiplePermissions(String[] strPermission) {

        List<String> remainingPermissions = new ArrayList<>();
        for (String permissionName : strPermission) {
            if (requireActivity().checkSelfPermission(permissionName) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permissionName);
            }
        }
        String[] permissionsArray = remainingPermissions.toArray(new String[0]);
        requestPermissions(permissionsArray, STORAGE_PERMISSION_CODE);
    }


    /**
     * Mirrors the three permission sets: the result is true only when every permission in the set
     * for the running API level is granted.
     */
    private boolean checkPermission() {
        boolean readStoragePermission = false;
        boolean writeStoragePermission = false;
        boolean readCameraPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readCameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            readStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            return readCameraPermission && readStoragePermission;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            readStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            readCameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            return readStoragePermission && readCameraPermission;
        } else {
            writeStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            readStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            readCameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            return writeStoragePermission && readStoragePermission && readCameraPermission;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first one that Utils.validateString
     * rejects, so the user sees a single toast naming that field; the two image paths are checked
     * last.
     */
    public boolean applyValidation() {
        String strTitle = binding.etTitle.getText().toString();
        String strShortDescription = binding.etShortDescription.getText().toString();
        String strDescription = binding.etDescription.getText().toString();
        String strLink = binding.etLink.getText().toString();
        String strAuthorName = binding.etAuthorName.getText().toString();
        String strAboutAuthor = binding.etAboutAuthor.getText().toString();

        boolean valid;
        if (!Utils.validateString(strTitle)) {
            Utils.showToast("Please enter Title");
            valid = false;
        } else if (!Utils.validateString(strShortDescription)) {
            Utils.showToast("Please enter Short Description");
            valid = false;

        } else if (!Utils.validateString(strDescription)) {
            Utils.showToast("Please enter Description");
            valid = false;

        } else if (!Utils.validateString(strLink)) {
            Utils.showToast("Please enter Link");
            valid = false;
        } else if (!Utils.validateString(strAuthorName)) {
            Utils.showToast("Please enter Author Name");
            valid = false;
        } else if (!Utils.validateString(strAboutAuthor)) {
            Utils.showToast("Please enter Designation");
            valid = false;
        } else if (!Utils.validateString(authorImage)) {
            Utils.showToast("Please choose Author Image");
            valid = false;
        } else if (!Utils.validateString(bannerImage)) {
            Utils.showToast("Please choose Banner Image");
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }
}
