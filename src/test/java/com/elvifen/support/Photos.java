package com.elvifen.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The phone's gallery and camera for the upload screens: a picture is picked through a MediaStore
 * row whose DATA column names a file (the last segment of the row's address), or written where the
 * camera Intent's EXTRA_OUTPUT points.
 */
public final class Photos extends ContentProvider {

    /** Uploads a red picture; see {@link #upload(Activity, int, boolean, byte[])}. */
    public static void upload(Activity activity, int button, boolean camera) {
        upload(activity, button, camera, picture(Color.RED));
    }

    /**
     * Taps the button that opens the "Select a Photo" dialog, picks "Take Photo" or "Choose from
     * Gallery", and answers the Intent the screen (or its fragment) started with the picture: the
     * camera writes it into the file the app made for it, the gallery names a file "…-picked.png".
     */
    public static void upload(Activity activity, int button, boolean camera, byte[] picture) {
        Intent started = choose(activity, button, camera);
        File file;
        Intent result = null;
        try {
            if (camera) {
                Uri out = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // The file's name is the last segment of the app's EXTRA_OUTPUT address, and the
                // file must lie in the app's Pictures folder.
                file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
                assertTrue("the app made the file for the camera", file.exists());
            } else {
                file = File.createTempFile("img", "-picked.png", activity.getCacheDir());
                // Registers this class for the MediaStore authority, so the app's query of the
                // picked address reaches query() below.
                Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
                // Encoding makes the whole path one segment. "/c/img1-picked.png" becomes
                // "%2Fc%2Fimg1-picked.png", and getLastPathSegment in query() gives
                // "/c/img1-picked.png" back.
                result = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        Uri.encode(file.getPath())));
            }
            Files.write(file.toPath(), picture);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // A camera result carries no data, so the app must read the file it made.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    /**
     * With the permissions granted and a camera app installed, taps the button and picks the
     * dialog's "Take Photo" or "Choose from Gallery"; returns the Intent the app started for it.
     */
    public static Intent choose(Activity activity, int button, boolean camera) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "camera";
        app.activityInfo.name = "Camera";
        // Without a resolvable camera app, an ACTION_IMAGE_CAPTURE Intent resolves to nothing.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
        activity.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, camera ? 0 : 1, 0);
        // Idling first lets an activity start that was posted after the tap be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, started.getAction());
        return started;
    }

    /**
     * Taps the button, picks "Choose from Gallery" and answers with a picture of a cloud album: an
     * address that no media row or file on the phone stands for, whose bytes only the resolver gives.
     */
    public static void fromCloud(Activity activity, int button, byte[] picture) {
        Uri picked = Uri.parse("content://cloud/photo/1");
        // The supplier must be registered before the result is delivered; no provider or file
        // serves this address.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(picture));
        shadowOf(activity).receiveResult(choose(activity, button, false), Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Picks "Take Photo", and the system recreates the screen while the camera is in front: a new
     * screen is made from the saved state and gets the picture once started, before it is resumed
     * and laid out, as on a phone. Returns the new screen.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T shotAcrossRecreation(T activity, int button) {
        Intent started = choose(activity, button, true);
        Bundle saved = new Bundle();
        // State is saved from the old screen before the new one is built, as the system does
        // before it destroys a screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved);
        ActivityController<T> again = Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent())
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        Uri out = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // The old screen's folder serves here; both screens belong to one app and share the
            // same external files folder.
            Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    out.getLastPathSegment()).toPath(), picture(Color.RED));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The new screen gets the Intent the old one started; only the new one has its saved
        // state.
        shadowOf(again.get()).receiveResult(started, Activity.RESULT_OK, null);
        return again.resume().visible().get();
    }

    /** A 40x30 PNG of one colour. */
    public static byte[] picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The address Glide was last asked to show in the view. */
    public static String shown(ImageView view) {
        Object request = new DrawableImageViewTarget(view).getRequest();
        // A thumbnail request wraps the full one, and the address is on the full request.
        if (request instanceof ThumbnailRequestCoordinator) {
            request = field(request, "full");
        }
        // With no request this returns the text "null", not a null reference.
        return String.valueOf(request == null ? null : field(request, "model"));
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the runtime class, so a field declared in a
            // superclass fails with an AssertionError.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Every projected column needs a value, so the app must ask for exactly one column; its
        // value is the decoded file path.
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[]{uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every address is reported as a PNG, whatever file it names.
        return "image/png";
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
