package com.elvifen.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Photos;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfilePhotosTest {

    private ProfileViewActivity profile;

    @Before
    public void setUp() {
        Server.reset();
        profile = Account.profile(Server.member("Mia Stone", "Female", "Female Models"));
    }

    /** Taps the edit icon, uploads on the screen it opens and hands its result back to the profile. */
    private Activity upload(int edit, boolean camera, boolean waitToFinish) {
        profile.findViewById(edit).performClick();
        Activity screen = Screens.next(profile);
        Photos.upload(screen, R.id.btnUpload, camera);
        // The gallery screen stays open after an upload, so only the other screens are waited on
        // to finish.
        if (waitToFinish) {
            Server.await(screen::isFinishing);
            back(screen);
        }
        return screen;
    }

    private void back(Activity screen) {
        // Robolectric does not pass a result back by itself; the profile is given the screen's
        // result code and intent as it would get them when the screen closes.
        shadowOf(profile).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // The result makes the profile reload; wait for that before checking what it shows.
        Account.loaded(profile);
    }

    /**
     * Taps the edit icon and takes a photo; while the camera runs the system recreates the screen,
     * and hands the photo to the new one before laying it out, as it does on a phone.
     */
    private Activity photoAcrossRecreation(int edit) {
        profile.findViewById(edit).performClick();
        return Photos.shotAcrossRecreation(Screens.next(profile), R.id.btnUpload);
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedIsUploaded() {
        Activity screen = photoAcrossRecreation(R.id.overlapImage);
        Server.await(screen::isFinishing);
        back(screen);
        // A camera photo's address contains "-JPEG_", which tells it apart from a picked one,
        // which contains "-picked".
        assertTrue(Photos.shown((ImageView) profile.findViewById(R.id.overlapImage)).contains("-JPEG_"));

        // The gallery screen does not close, so its toast marks that the upload went through.
        photoAcrossRecreation(R.id.ivGalleryEdit);
        Server.awaitToast("Photo added to the gallery");
    }

    /** Taps the edit icon and picks a picture of a cloud album, which has no file on the phone. */
    private Activity pickFromCloud(int edit) {
        profile.findViewById(edit).performClick();
        Activity screen = Screens.next(profile);
        Photos.fromCloud(screen, R.id.btnUpload, Photos.picture(Color.BLUE));
        return screen;
    }

    @Test
    public void aPhotoPickedFromACloudAlbumIsUploaded() {
        Activity screen = pickFromCloud(R.id.overlapImage);
        Server.await(screen::isFinishing);
        back(screen);
        // A cloud pick has no local file, yet must still be uploaded and shown.
        assertTrue(Photos.shown((ImageView) profile.findViewById(R.id.overlapImage)).contains("-picked"));

        pickFromCloud(R.id.ivGalleryEdit);
        Server.awaitToast("Photo added to the gallery");
    }

    @Test
    public void profileCoverAndGalleryPhotosShowOnTheProfile() {
        // false picks from the gallery, true takes a camera photo.
        upload(R.id.overlapImage, false, true);
        assertTrue(Photos.shown((ImageView) profile.findViewById(R.id.overlapImage)).endsWith("-picked.png"));

        upload(R.id.ivCoverEdit, true, true);
        assertTrue(Photos.shown((ImageView) profile.findViewById(R.id.ivCover)).contains("-JPEG_"));

        // The gallery screen stays open after each upload; the system Back returns to the profile.
        Activity gallery = upload(R.id.ivGalleryEdit, false, false);
        Server.awaitToast("Photo added to the gallery");
        gallery.onBackPressed();
        back(gallery);
        RecyclerView photos = profile.findViewById(R.id.rvGallery);
        // Exactly one gallery row: the upload made above.
        assertEquals(1, Fields.rows(photos));
        assertTrue(Photos.shown(Fields.row(photos, 0).findViewById(R.id.shapeableImageView)).endsWith("-picked.png"));
    }
}
