/*
 * Tests creating a social post on ActivitySocialPost as the member that setUp logs in. The first
 * test starts from an empty feed on the member home, posts a gallery photo and checks that the new
 * post comes first. The second test checks that the description and then the image are required,
 * that a cancelled camera shot chooses nothing, and that a camera photo is posted. The third test
 * posts a photo taken while the screen is recreated. post types the description and taps Post Now,
 * for both refused and accepted submits.
 */
package com.elvifen.social;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.ActivitySocialPost;
import com.elvifen.support.Account;
import com.elvifen.support.Photos;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialPostTest {

    @Before
    public void setUp() {
        Server.reset();
        Account.logIn(Server.member("Cy Me", "Female", "Female Models"));
    }

    private static void post(ActivitySocialPost screen, String description) {
        type(screen, R.id.etDescription, description);
        screen.findViewById(R.id.btnPostNow).performClick();
    }

    @Test
    public void postWithAGalleryPhotoLeadsTheFeed() {
        MemberHomeActivity home = Account.home();
        home.findViewById(R.id.tvSocial).performClick();
        // The feed starts empty, so the add button is checked right after the "No Data Found!"
        // toast.
        Server.awaitToast("No Data Found!");
        assertTrue(home.findViewById(R.id.fabAdd).isShown());
        home.findViewById(R.id.fabAdd).performClick();
        ActivitySocialPost screen = Screens.next(home);
        // This older post is created after the screen opens but before posting, so the feed has
        // two posts and the new one must still lead.
        Server.social(Server.member("Ana Author", "Female", "Female Models"), "older");
        Photos.fromCloud(screen, R.id.btnUploadLogo, Photos.picture(Color.BLUE));
        post(screen, "At the beach");
        Server.await(screen::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.tvSocial).performClick();
        RecyclerView rv = home.findViewById(R.id.rvSocialListing);
        Server.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Cy Me", text(row(rv, 0), R.id.tvName));
    }

    @Test
    public void descriptionAndPhotoAreRequiredAndACameraPhotoIsPosted() {
        // The screen is built directly, without the home, because only its own checks are tested
        // here.
        ActivitySocialPost screen = Robolectric.buildActivity(ActivitySocialPost.class).setup().get();
        post(screen, "");
        assertEquals("Please enter Description", ShadowToast.getTextOfLatestToast());
        post(screen, "Studio");
        // With a description present, the next check is the image.
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());

        // A cancelled shot chooses no photo.
        Intent shot = Photos.choose(screen, R.id.btnUploadLogo, true);
        shadowOf(screen).receiveResult(shot, Activity.RESULT_CANCELED, null);
        // Clearing the toasts makes the next assertion prove that a new "Please select Image" was
        // shown after the cancelled shot.
        ShadowToast.reset();
        post(screen, "Studio");
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The camera path is used this time, and the post then goes through and the screen
        // finishes.
        Photos.upload(screen, R.id.btnUploadLogo, true);
        post(screen, "Studio");
        Server.await(screen::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsPosted() {
        // The post is made on the screen that Photos.shotAcrossRecreation returns, which must
        // still hold the photo.
        ActivitySocialPost screen = Photos.shotAcrossRecreation(
                Robolectric.buildActivity(ActivitySocialPost.class).setup().get(), R.id.btnUploadLogo);
        post(screen, "Studio");
        Server.await(screen::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());
    }
}
