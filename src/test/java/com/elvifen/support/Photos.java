package com.elvifen.support;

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
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The phone's gallery and camera for the upload screens: a picture is picked through a MediaStore
 * row whose DATA column names a file, or written where the camera Intent's EXTRA_OUTPUT points.
 */
public final class Photos extends ContentProvider {

    private static File picked;

    /**
     * Taps the button that opens the "Select a Photo" dialog (with the permissions granted), picks
     * "Take Photo" or "Choose from Gallery", and answers the Intent the screen started.
     */
    public static void upload(Activity activity, View button, boolean camera) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "camera";
        app.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, camera ? 0 : 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent result = null;
        if (camera) {
            Uri out = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        } else {
            picked = write(new File(activity.getCacheDir(), "picked.png"));
            Robolectric.setupContentProvider(Photos.class, "media");
            result = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    /** The address Glide was last asked to show in the view. */
    public static String shown(ImageView view) {
        Object request = new DrawableImageViewTarget(view).getRequest();
        if (request instanceof ThumbnailRequestCoordinator) {
            request = field(request, "full");
        }
        return String.valueOf(request == null ? null : field(request, "model"));
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static File write(File file) {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[]{picked.getPath()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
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
