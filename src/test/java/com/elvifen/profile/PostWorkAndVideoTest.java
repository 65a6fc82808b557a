/*
 * Posts a work and a video from a new member's profile screen. It checks that each lands as the
 * single row of its list and that posting switches the profile to that item's tab. A work photo
 * taken while the screen is recreated must still post from the new screen. An incomplete form is
 * refused with its own toast.
 */
package com.elvifen.profile;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Photos;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostWorkAndVideoTest {

    private ProfileViewActivity p;

    @Before
    public void setUp() {
        Server.reset();
        p = Account.profile(Server.member("Raj Kumar", "Male", "Male Models"));
    }

    @Test
    public void aPostedWorkAndVideoShowOnTheirTabs() {
        // Photos.fromCloud picks a blue picture for the work upload, taken from a cloud source
        // rather than a local file.
        Photos.fromCloud(p, R.id.btnUploadWork, Photos.picture(Color.BLUE));
        type(p, R.id.etPostTitle, "Vogue cover");
        p.findViewById(R.id.btnPostWork).performClick();
        RecyclerView works = p.findViewById(R.id.rvWorks);
        // The row appears only after the server replies; Account.loaded is then called before the
        // tab visibility is read.
        Server.await(() -> rows(works) == 1);
        Account.loaded(p);
        // Posting a work leaves the Works section visible and hides the Gallery.
        assertEquals(View.VISIBLE, p.findViewById(R.id.llWorks).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llGallery).getVisibility());
        assertEquals("Vogue cover", text(row(works, 0), R.id.tvName));

        type(p, R.id.etVideoTitle, "Showreel");
        type(p, R.id.etVideoLink, "https://video.example.com/reel");
        p.findViewById(R.id.btnPostVideo).performClick();
        RecyclerView videos = p.findViewById(R.id.rvVideo);
        Server.await(() -> rows(videos) == 1);
        Account.loaded(p);
        // Posting a video moves the visible section from Works to Video.
        assertEquals(View.VISIBLE, p.findViewById(R.id.llVideo).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llWorks).getVisibility());
        assertEquals("Showreel", text(row(videos, 0), R.id.tvName));
    }

    @Test
    public void aWorkPhotoTakenWhileTheScreenIsRecreatedIsPosted() {
        // The recreated screen replaces p; the following steps must use it, since it is the one
        // holding the photo.
        ProfileViewActivity again = Account.loaded(Photos.shotAcrossRecreation(p, R.id.btnUploadWork));
        type(again, R.id.etPostTitle, "Vogue cover");
        again.findViewById(R.id.btnPostWork).performClick();
        RecyclerView works = again.findViewById(R.id.rvWorks);
        Server.await(() -> rows(works) == 1);
    }

    @Test
    public void aPostNeedsItsTitleImageAndLink() {
        // On an empty form the description is the first field checked.
        p.findViewById(R.id.btnPostWork).performClick();
        assertEquals("Please enter Description", ShadowToast.getTextOfLatestToast());
        type(p, R.id.etPostTitle, "Vogue cover");
        // A cancelled shot chooses no image.
        shadowOf(p).receiveResult(Photos.choose(p, R.id.btnUploadWork, true), Activity.RESULT_CANCELED, null);
        p.findViewById(R.id.btnPostWork).performClick();
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());

        // The video form is validated on its own: title first, then link.
        p.findViewById(R.id.btnPostVideo).performClick();
        assertEquals("Please enter Title", ShadowToast.getTextOfLatestToast());
        type(p, R.id.etVideoTitle, "Showreel");
        p.findViewById(R.id.btnPostVideo).performClick();
        assertEquals("Please enter Video Url", ShadowToast.getTextOfLatestToast());
    }
}
