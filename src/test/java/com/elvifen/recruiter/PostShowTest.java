package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.choose;
import static com.elvifen.recruiter.RecruiterSteps.firstRow;
import static com.elvifen.recruiter.RecruiterSteps.fromCamera;
import static com.elvifen.recruiter.RecruiterSteps.fromGallery;
import static com.elvifen.recruiter.RecruiterSteps.get;
import static com.elvifen.recruiter.RecruiterSteps.list;
import static com.elvifen.recruiter.RecruiterSteps.pickDate;
import static com.elvifen.recruiter.RecruiterSteps.picture;
import static com.elvifen.recruiter.RecruiterSteps.submitSays;
import static com.elvifen.recruiter.RecruiterSteps.tab;
import static com.elvifen.recruiter.RecruiterSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PostShowTest {

    private RecruiterHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        home = RecruiterSteps.home("rhea@example.com");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        tab(home, R.id.nav_shows);
    }

    private void typeFields() {
        type(home, R.id.etName, "Summer Gala");
        type(home, R.id.etDescription, "A fashion night");
        type(home, R.id.etSponsers, "Reel Works");
        type(home, R.id.etLocation, "Mumbai");
        type(home, R.id.etContactNumber, "9800000001");
        type(home, R.id.etTicket, "500");
    }

    @Test
    public void postedShowReachesTheMembersShowsListWithItsBanner() throws IOException {
        typeFields();
        pickDate(home, R.id.etOpeningDate, 1);
        String closing = pickDate(home, R.id.etClosingDate, 3);
        choose(home, R.id.spinnerFees, 2);
        byte[] banner = picture(0xFF3366CC);
        fromGallery(home, R.id.btnUploadLogo, banner);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.await(() -> "Show posted".equals(ShadowToast.getTextOfLatestToast()));

        MemberHomeActivity member = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        tab(member, R.id.nav_shows);
        assertEquals("Summer Gala", firstRow(member, R.id.rvShows, R.id.tvName));
        JsonObject show = list("shows_details&id=" + list("shows").get(0).getAsJsonObject().get("id").getAsString())
                .get(0).getAsJsonObject();
        assertEquals("Paid", show.get("fee").getAsString());
        assertEquals(closing, show.get("closing_date").getAsString());
        assertArrayEquals(banner, get(show.get("banner").getAsString()));
    }

    @Test
    public void missingFieldsFeesAndBannerAreRefusedAndACameraBannerIsSent() throws IOException {
        submitSays(home, "Please enter Name");
        typeFields();
        submitSays(home, "Please enter Opening Date");
        pickDate(home, R.id.etOpeningDate, 0);
        pickDate(home, R.id.etClosingDate, 0);
        submitSays(home, "Please select Fees");
        choose(home, R.id.spinnerFees, 1);
        submitSays(home, "Please choose Banner");
        byte[] banner = picture(0xFFCC3366);
        fromCamera(home, R.id.btnUploadLogo, banner);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.await(() -> "Show posted".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(banner, get(list("shows").get(0).getAsJsonObject().get("banner").getAsString()));
    }
}
