package com.elvifen.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

    private void type(int id, String text) {
        ((TextView) p.findViewById(id)).setText(text);
    }

    @Test
    public void aPostedWorkAndVideoShowOnTheirTabs() {
        Photos.upload(p, p.findViewById(R.id.btnUploadWork), false);
        type(R.id.etPostTitle, "Vogue cover");
        p.findViewById(R.id.btnPostWork).performClick();
        RecyclerView works = p.findViewById(R.id.rvWorks);
        Server.await(() -> Account.rows(works) == 1);
        Account.loaded(p);
        assertEquals(View.VISIBLE, p.findViewById(R.id.llWorks).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llGallery).getVisibility());
        assertEquals("Vogue cover",
                ((TextView) Account.row(works, 0).findViewById(R.id.tvName)).getText().toString());

        type(R.id.etVideoTitle, "Showreel");
        type(R.id.etVideoLink, "https://video.example.com/reel");
        p.findViewById(R.id.btnPostVideo).performClick();
        RecyclerView videos = p.findViewById(R.id.rvVideo);
        Server.await(() -> Account.rows(videos) == 1);
        Account.loaded(p);
        assertEquals(View.VISIBLE, p.findViewById(R.id.llVideo).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.llWorks).getVisibility());
        assertEquals("Showreel", ((TextView) Account.row(videos, 0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aPostNeedsItsTitleImageAndLink() {
        p.findViewById(R.id.btnPostWork).performClick();
        assertEquals("Please enter Description", ShadowToast.getTextOfLatestToast());
        type(R.id.etPostTitle, "Vogue cover");
        p.findViewById(R.id.btnPostWork).performClick();
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());

        p.findViewById(R.id.btnPostVideo).performClick();
        assertEquals("Please enter Title", ShadowToast.getTextOfLatestToast());
        type(R.id.etVideoTitle, "Showreel");
        p.findViewById(R.id.btnPostVideo).performClick();
        assertEquals("Please enter Video Url", ShadowToast.getTextOfLatestToast());
    }
}
