package com.elvifen.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.ActivitySocialPost;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SocialPostTest {

    /** The gallery: every image it is asked for is the file in {@link #picked}. */
    public static class Gallery extends ContentProvider {
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picked.getAbsolutePath()});
            return cursor;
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

    @Before
    public void setUp() throws Exception {
        Server.reset();
        String me = Server.member("Cy Me", "Female", "Female Models");
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        String other = Server.member("Ana Author", "Female", "Female Models");
        Server.post("/post.php", "action", "save-social", "member_id", other, "description", "older", "@file", "old.png");
    }

    /** Taps the photo button and picks an item of the chooser; returns the Intent the screen started. */
    private static Intent choose(ActivitySocialPost screen, int item) {
        screen.findViewById(R.id.btnUploadLogo).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, item, item);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void post(ActivitySocialPost screen, String description) {
        ((EditText) screen.findViewById(R.id.etDescription)).setText(description);
        screen.findViewById(R.id.btnPostNow).performClick();
    }

    @Test
    public void postWithAGalleryPhotoLeadsTheFeed() throws Exception {
        Gallery.picked = File.createTempFile("beach", ".png");
        Files.write(Gallery.picked.toPath(), new byte[]{1, 2, 3});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        home.findViewById(R.id.tvSocial).performClick();
        home.findViewById(R.id.fabAdd).performClick();
        ActivitySocialPost screen = Screens.next(home);
        Intent pick = choose(screen, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        post(screen, "At the beach");
        Server.await(screen::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.tvSocial).performClick();
        RecyclerView rv = home.findViewById(R.id.rvSocialListing);
        Server.await(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cy Me", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void descriptionAndPhotoAreRequiredAndACameraPhotoIsPosted() throws Exception {
        ActivitySocialPost screen = Robolectric.buildActivity(ActivitySocialPost.class).setup().get();
        post(screen, "");
        assertEquals("Please enter Description", ShadowToast.getTextOfLatestToast());
        post(screen, "Studio");
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());

        // A camera app; a cancelled shot leaves an empty file, which the server refuses.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent shot = choose(screen, 0);
        shadowOf(screen).receiveResult(shot, Activity.RESULT_CANCELED, null);
        post(screen, "Studio");
        Server.await(() -> "Please choose a photo".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        shot = choose(screen, 0);
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment()).toPath(),
                new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        post(screen, "Studio");
        Server.await(screen::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());
    }
}
