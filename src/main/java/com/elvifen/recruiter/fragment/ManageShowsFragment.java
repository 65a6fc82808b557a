/*
 * A recruiter fills in a form for a show and posts it, with a banner image, as one multipart
 * request. The banner comes from the camera or the gallery, after a permission check chosen by SDK
 * level. The camera's target file sits in cameraPath and is copied to logoPath only when a capture
 * succeeds. Dates come from a picker into two Calendar fields and are shown as yyyy-MM-dd text.
 * Submit runs applyValidation first, which needs the form text plus the fees and logoPath fields,
 * and only then does callPostShowsAPI build and enqueue the request, showing the server's message
 * as a toast.
 */
package com.elvifen.recruiter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.FragmentManageShowsBinding;
import com.elvifen.model.PicResponse;
import com.elvifen.networkinh.ApiClient;
import com.elvifen.networkinh.ApiInterface;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageShowsFragment extends Fragment {

    private static final String TAG = "ManageShowsFragment";
    private FragmentManageShowsBinding binding;
    private Context mContext;
    /**
     * Each calendar holds the last date picked for its field, so reopening a picker starts at that
     * date rather than today.
     */
    private Calendar  fromDateCalendar, toDateCalendar;
    /**
     * logoPath is the file sent as the banner; fees stays null until a real spinner entry is
     * picked; cameraPath is the file the camera app writes into.
     */
    private String recruiterId,logoPath,fees,cameraPath;
    /**
     * A new builder is made on every submit, so parts from an earlier attempt are not carried
     * over.
     */
    MultipartBody.Builder builder1;
    /**
     * False until the spinner's first selection callback, which the listener treats as the initial
     * selection.
     */
    private boolean isFeesSelected = false;

    /**
     * These request codes tell onActivityResult whether a result came from the camera or the
     * gallery.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_PICK = 2;
    /**
     * Passed as the request code with every permission request from requestMultiplePermissions.
     */
    private static final int STORAGE_PERMISSION_CODE = 111;
    /**
     * Permission set for Android 13 and above, matching the first branch of checkPermission.
     */
    private final String[] TIRAMISU = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * Permission set for SDK levels above P and below Android 13, matching the second branch of
     * checkPermission.
     */
    private final String[] ANDROID_Q_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Permission set for Android 9 and below, the last branch of checkPermission.
     */
    private final String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera's file outlives a recreation while the camera app is open.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null is stored when no capture has started, and onCreate then reads back null.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentManageShowsBinding.inflate(getLayoutInflater(), container, false);
        // The hosting activity serves as the context for toasts, the fees adapter and the photo
        // dialog.
        mContext = getActivity();
        // recruiterId is read once, when the view is created, and is sent as recruiter_id with
        // every submit.
        recruiterId = DataManager.getInstance(mContext).getRecruiterID();
        // Both dates start at today, which is also the earliest day either picker allows.
        fromDateCalendar = Calendar.getInstance();
        toDateCalendar = Calendar.getInstance();
        // The adapter is set before the listener is attached, so the spinner's report of its
        // starting position reaches the listener as its first call and is absorbed by
        // isFeesSelected.
        applyInit();
        listener();
        return binding.getRoot();
    }

    private void listener() {
        // When any permission for this SDK level is missing, the tap only requests permissions;
        // the chooser dialog opens on a later tap once checkPermission passes.
        binding.btnUploadLogo.setOnClickListener(view -> checkPermissionsAndOpenImageChooser());
        binding.etOpeningDate.setOnClickListener(view -> showDatePickerDialog(fromDateCalendar, binding.etOpeningDate));
        binding.etClosingDate.setOnClickListener(view -> showDatePickerDialog(toDateCalendar, binding.etClosingDate));
        binding.spinnerFees.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes from the initial selection and is ignored
                if (isFeesSelected) {
                    // Position 0 is the placeholder entry of R.array.fees. Picking it after an
                    // earlier choice shows the toast and clears the previous fees value.
                    if (position == 0) {
                        fees = null;
                        Toast.makeText(mContext, "Please select Fees", Toast.LENGTH_SHORT).show();
                    } else {
                        // The item's display text is kept as is and later sent as the fee part.
                        fees = parent.getItemAtPosition(position).toString();
                    }

                } else isFeesSelected = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validation reads the fields, then the same fields are read again here for the request;
        // both reads happen within one click, so they see the same text.
        binding.btnSubmit.setOnClickListener(view -> {
            if(applyValidation()){
                callPostShowsAPI(binding.etName.getText().toString(),
                        binding.etDescription.getText().toString(),
                        binding.etSponsers.getText().toString(),
                        binding.etLocation.getText().toString(),
                        binding.etOpeningDate.getText().toString(),
                        binding.etClosingDate.getText().toString(),
                        binding.etContactNumber.getText().toString(),
                        binding.etTicket.getText().toString());
            }
        });
    }


    /**
     * The passed calendar is the fragment's own field and is changed in place, so the chosen date
     * persists for the next time this picker opens.
     */
    private void showDatePickerDialog(Calendar calendar, EditText dateEditText) {
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, as Calendar.MONTH is: picking the third month passes 2,
            // and the text later shows -03-.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateText(dateEditText, calendar);
        };
        Calendar currentCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Set the minimum date to the current date
        datePickerDialog.getDatePicker().setMinDate(currentCalendar.getTimeInMillis());
        datePickerDialog.show();
    }


    private void updateDateText(TextView dateEditText, Calendar calendar) {
        // Locale.US keeps the digits ASCII whatever the device locale is; this text is what the
        // request sends as the dates.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        dateEditText.setText(dateFormat.format(calendar.getTime()));
    }

    private void callPostShowsAPI(String name, String description, String sponsor, String location,
                                  String openingDate, String closingDate, String contactNumber, String ticket) {
        // The progress dialog is hidden in both onResponse and onFailure.
        ProgressUtils.showProgressDialog(requireActivity());
        // logoPath must be non-null here; applyValidation, run just before, stops the submit while
        // it is empty.
        File imgFile = new File(logoPath);
        builder1 = new MultipartBody.Builder();
        builder1.setType(MultipartBody.FORM);
        // The banner part carries the file's own name, such as a JPEG_..._.jpg temp file from the
        // camera.
        builder1.addFormDataPart("banner", imgFile.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), imgFile));
        builder1.addFormDataPart("action", "save-shows");
        builder1.addFormDataPart("recruiter_id", recruiterId);
        builder1.addFormDataPart("title", name);
        builder1.addFormDataPart("location", location);
        builder1.addFormDataPart("from_date", openingDate);
        builder1.addFormDataPart("from_to", closingDate);
        builder1.addFormDataPart("description", description);
        builder1.addFormDataPart("sponsor", sponsor);
        // fees has already passed validation, so the placeholder entry never reaches this part.
        builder1.addFormDataPart("fee", fees);
        builder1.addFormDataPart("contact", contactNumber);
        builder1.addFormDataPart("ticket", ticket);

        MultipartBody requestBody = builder1.build();
        Call<PicResponse> call;
        // The request runs asynchronously, and Retrofit delivers the callbacks on the main thread
        // on Android, so they may touch the UI directly.
        call = ApiClient.getPostService().create(ApiInterface.class).uploadPic(requestBody);
        if (call != null) {
            call.enqueue(new Callback<PicResponse>() {
                @Override
                public void onResponse(Call<PicResponse> call, Response<PicResponse> response) {
                    try {
                        ProgressUtils.hideProgressDialog();
                        // Only a 200 goes on to read the body; any other code, including other 2xx
                        // codes, shows the generic message.
                        if (response.code() == 200) {
                            // A null body makes the status read in handleUploadResponse throw, and
                            // that exception is caught there, so no toast appears.
                            handleUploadResponse(response.body());
                        } else {
                            Utils.showToast("Internal Server Error");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PicResponse> call, Throwable t) {
                    // Network errors and failures to parse the body land here; the throwable's
                    // message is shown as the toast text.
                    Utils.showToast(t.getMessage());
                    ProgressUtils.hideProgressDialog();
                }
            });

        }
    }

    private void handleUploadResponse(PicResponse response) {
        try {
            // Both branches show the server's message; a null status throws and is caught below
            // without any toast.
            if (response.status.equalsIgnoreCase("success")) {
                Utils.showToast(response.message);
            } else {
                Utils.showToast(response.message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkPermissionsAndOpenImageChooser() {
        if (checkPermission()) {
            showImagePickerDialog();
        } else {
            // The permission array requested matches the branch checkPermission used on this SDK
            // level, so only that level's missing permissions are asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMultiplePermissions(TIRAMISU);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                requestMultiplePermissions(ANDROID_Q_PERMISSIONS);
            } else {
                requestMultiplePermissions(permission);
            }
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera activity resolves, the tap does nothing.
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                return;
            }

            // Continue only if the File was successfully created
            Uri photoUri = FileProvider.getUriForFile(mContext, requireActivity().getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is the app's own external pictures folder; if it returns null, createTempFile falls
        // back to the default temp directory.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The camera app writes into this file through the FileProvider URI. It becomes logoPath
        // only when the capture returns a photo, so a cancelled capture keeps the earlier choice.
        cameraPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchPickImageIntent() {
        // ACTION_PICK on the external images collection returns a content URI in the result's
        // data.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, REQUEST_IMAGE_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the last chosen banner stays in logoPath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // cameraPath may have been restored in onCreate if the fragment was recreated
                // while the camera app was open.
                logoPath = cameraPath;
                setLogo();
            } else if (requestCode == REQUEST_IMAGE_PICK && data != null) {
                Uri selectedImage = data.getData();
                // The gallery preview is set straight from the URI without the downscaling setLogo
                // applies to camera photos.
                binding.imgLogo.setImageURI(selectedImage);
                // The gallery path comes from the MediaStore DATA column, or a copy of the picture
                // when that names no readable file. When it cannot be read, logoPath becomes null
                // and applyValidation then stops the submit with "Please choose Banner".
                logoPath = getPathFromUri(selectedImage);
            }
        }
    }

    /**
     * Decodes the camera photo at logoPath, downsampled to roughly the size of the preview view,
     * and shows it.
     */
    private void setLogo(){
        // Get the dimensions of the View
        int targetW = binding.imgLogo.getWidth();
        int targetH = binding.imgLogo.getHeight();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(logoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image; a view not laid out yet gives 1
        int scaleFactor = targetW > 0 && targetH > 0 ? Math.min(photoW / targetW, photoH / targetH) : 1;

        // Decode the image file into a Bitmap sized to fill the View
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;
        // decodeFile returns null for an unreadable file, and setting null clears the preview.
        Bitmap logoBitmap = BitmapFactory.decodeFile(logoPath, bmOptions);
        binding.imgLogo.setImageBitmap(logoBitmap);
    }

    private String getPathFromUri(Uri uri) {
        // Only the DATA column, the file path MediaStore holds for the image, is asked for.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null)) {
            // A null cursor or an empty result falls back to a copy of the picture, and
            // try-with-resources closes the cursor on every path out of the block.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                return Utils.readablePath(requireActivity(), uri, cursor.getString(columnIndex));
            }
        }
        return Utils.readablePath(requireActivity(), uri, null);
    }

    private void showImagePickerDialog() {
        // Clicks are matched by label text, so changing a label here also requires changing the
        // matching equals check below.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Select a Photo");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                // Code to open camera
                dispatchTakePictureIntent();
            } else if (options[item].equals("Choose from Gallery")) {
                // Intent to open gallery
                dispatchPickImageIntent();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    private void requestMultiplePermissions(String[] permissions) {
        // Only permissions not yet granted are requested; since this runs after checkPermission
        // failed on the same set, the list holds at least one.
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (requireActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        requestPermissions(remainingPermissions.toArray(new String[0]), STORAGE_PERMISSION_CODE);
    }

    /**
     * Returns true only when every permission in this SDK level's set is granted; the sets match
     * the three permission arrays.
     */
    private boolean checkPermission() {
        // Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int cameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            int readMediaPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                    readMediaPermission == PackageManager.PERMISSION_GRANTED;
        }
        // Android 10 to 12
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int readStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int cameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return readStoragePermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED;
        }
        // Android 9 and below
        else {
            int writeStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readStoragePermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int cameraPermission = requireActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            return writeStoragePermission == PackageManager.PERMISSION_GRANTED &&
                    readStoragePermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void applyInit(){
        setFees();
    }

    /**
     * The first entry of R.array.fees is the placeholder that the spinner listener rejects.
     */
    private void setFees() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.fees, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerFees.setAdapter(adapter);
    }

    /**
     * Checks run in form order, and the first failure shows its toast and returns false. Fees and
     * the banner are checked from the fields set by the spinner and the image results, not from
     * views. This is also the only guard that keeps a null logoPath out of callPostShowsAPI.
     */
    public boolean applyValidation() {
        String name = binding.etName.getText().toString();
        String description = binding.etDescription.getText().toString();
        String sponsor = binding.etSponsers.getText().toString();
        String location = binding.etLocation.getText().toString();
        String openingDate = binding.etOpeningDate.getText().toString();
        String closingDate = binding.etClosingDate.getText().toString();
        String contactNumber = binding.etContactNumber.getText().toString();
        String ticket = binding.etTicket.getText().toString();

        if (!Utils.validateString(name)) {
            Utils.showToast("Please enter Name");
            return false;
        } else if (!Utils.validateString(description)) {
            Utils.showToast("Please enter Description");
            return false;
        } else if (!Utils.validateString(sponsor)) {
            Utils.showToast("Please enter Sponser");
            return false;
        } else if (!Utils.validateString(location)) {
            Utils.showToast("Please enter Location");
            return false;
        } else if (!Utils.validateString(openingDate)) {
            Utils.showToast("Please enter Opening Date");
            return false;
        } else if (!Utils.validateString(closingDate)) {
            Utils.showToast("Please enter Closing Date");
            return false;
        } else if (!Utils.validateString(contactNumber)) {
            Utils.showToast("Please select Contact Number");
            return false;
        } else if (!Utils.validateString(fees)) {
            Utils.showToast("Please select Fees");
            return false;
        } else if (!Utils.validateString(ticket)) {
            Utils.showToast("Please enter Ticket");
            return false;
        } else if (!Utils.validateString(logoPath)) {
            Utils.showToast("Please choose Banner");
            return false;
        } else {
            return true;
        }
    }
}
