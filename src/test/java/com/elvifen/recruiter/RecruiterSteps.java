package com.elvifen.recruiter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import standin.StandInServer;

/** What a recruiter does on the app's screens, shared by the recruiter tests. */
final class RecruiterSteps {

    private RecruiterSteps() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the submit button; the latest toast must be the message. */
    static void submitSays(Activity a, String message) {
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** A recruiter registered as another user would; returns the id. */
    static String recruiter(String email) {
        return Server.post("/post.php", "action", "save-recruiter", "email", email, "password", "secret1",
                "full_name", "Rhea Kapoor", "company", "Reel Works").get("recruiter_id").getAsString();
    }

    /** From the chooser's "associate" button: fills the login and taps sign in; returns the login screen. */
    static Activity login(String email, String password) {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        choose.findViewById(R.id.btnAssociate).performClick();
        Activity login = Screens.next(choose);
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        login.findViewById(R.id.btnRecruiterSignin).performClick();
        return login;
    }

    /** A recruiter registered, logged in through the app's screens and on the recruiter home. */
    static RecruiterHomeActivity home(String email) {
        recruiter(email);
        Activity login = login(email, "secret1");
        Server.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Screens.next(login);
    }

    /** Selects a bottom-navigation tab of the recruiter or the member home. */
    static void tab(Activity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view in the first row of a list once it has one row. */
    static String firstRow(Activity a, int list, int view) {
        RecyclerView rv = a.findViewById(list);
        Server.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(view)).getText().toString();
    }

    /** Opens a field's date picker, which starts at today, and picks a day that many days ahead. */
    static String pickDate(Activity a, int field, int daysAhead) {
        a.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        assertEquals(format.format(day.getTime()), format.format(new Date(dialog.getDatePicker().getMinDate())));
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return format.format(day.getTime());
    }

    static void choose(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static byte[] picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the button, picks the chooser's option and returns what the app started for it. */
    private static Intent chooser(Activity a, int button, int option) {
        a.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The gallery: a row's DATA column names the file (the last segment of its address). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(projection);
            row.addRow(new Object[] {uri.getLastPathSegment()});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no preview here");
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks a picture from the gallery. */
    static void fromGallery(Activity a, int button, byte[] picture) throws IOException {
        File file = File.createTempFile("pick", ".png", a.getCacheDir());
        Files.write(file.toPath(), picture);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Intent pick = chooser(a, button, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Uri.encode(file.getPath()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Takes a photo with a camera app, which writes it where the app asked. */
    static void fromCamera(Activity a, int button, byte[] picture) throws IOException {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent capture = chooser(a, button, 0);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(file.toPath(), picture);
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
    }

    static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A list the stand-in serves to members, e.g. "shows" or "blog". */
    static JsonArray list(String qs) throws IOException {
        return new JsonParser().parse(new String(get(StandInServer.apiBase() + "/get.php?qs=" + qs),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }
}
