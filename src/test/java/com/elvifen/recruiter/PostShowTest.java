/*
 * Tests posting a show from the recruiter home's shows tab. One test fills every field and picks
 * both dates, a fee and a cloud banner, then submits and checks that a member's shows list and the
 * show details hold the same name, fee, closing date and banner bytes. The other test submits
 * again and again to walk through the validation messages in order, then sends a camera banner.
 * setUp logs a recruiter in through the app's screens and opens the shows tab, so each test starts
 * on an empty form.
 */
package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.first;
import static com.elvifen.recruiter.RecruiterSteps.firstRow;
import static com.elvifen.recruiter.RecruiterSteps.pickDate;
import static com.elvifen.recruiter.RecruiterSteps.submitSays;
import static com.elvifen.support.Fields.select;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Photos.choose;
import static com.elvifen.support.Photos.fromCloud;
import static com.elvifen.support.Photos.picture;
import static com.elvifen.support.Photos.upload;
import static com.elvifen.support.Server.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostShowTest {

    /**
     * Rebuilt by setUp for each test, so no form state carries over from one test to the next.
     */
    private RecruiterHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        // RecruiterSteps.home registers the email on the Server, logs in with "secret1" on the
        // login screen and returns the screen that login starts.
        home = RecruiterSteps.home("rhea@example.com");
        tab(home, R.id.nav_shows);
    }

    /**
     * Only the six text fields are filled; the dates, the fee spinner and the banner are left for
     * each test, so the validation test can stop after the Name check.
     */
    private void typeFields() {
        type(home, R.id.etName, "Summer Gala", R.id.etDescription, "A fashion night", R.id.etSponsers, "Reel Works",
                R.id.etLocation, "Mumbai", R.id.etContactNumber, "9800000001", R.id.etTicket, "500");
    }

    @Test
    public void postedShowReachesTheMembersShowsListWithItsBanner() {
        typeFields();
        pickDate(home, R.id.etOpeningDate, 1);
        // pickDate asserts that the picker's minimum date is today and returns the picked day as
        // yyyy-MM-dd; with 3 days ahead, a run on the 10th gives the 13th, and that string is
        // compared with the server's closing_date.
        String closing = pickDate(home, R.id.etClosingDate, 3);
        // The assertion below expects spinner position 2 to be stored as "Paid".
        select(home, R.id.spinnerFees, 2);
        byte[] banner = picture(0xFF3366CC);
        fromCloud(home, R.id.btnUploadLogo, banner);
        // A cancelled camera keeps the picked banner.
        shadowOf(home).receiveResult(choose(home, R.id.btnUploadLogo, true), Activity.RESULT_CANCELED, null);
        home.findViewById(R.id.btnSubmit).performClick();
        // The member side reads the server, so the test waits for the confirmation toast before
        // opening it.
        Server.awaitToast("Show posted");

        // No member id is stored in this test, so the member home opens as a guest.
        MemberHomeActivity member = Account.home();
        tab(member, R.id.nav_shows);
        // firstRow waits until the list has exactly one row before reading its name.
        assertEquals("Summer Gala", firstRow(member, R.id.rvShows, R.id.tvName));
        // The list entry only supplies the id; fee, closing date and banner come from the details
        // query for that id.
        JsonObject show = first("shows_details&id=" + first("shows").get("id").getAsString());
        assertEquals("Paid", show.get("fee").getAsString());
        assertEquals(closing, show.get("closing_date").getAsString());
        assertArrayEquals(banner, bytes(show.get("banner").getAsString()));
    }

    @Test
    public void missingFieldsFeesAndBannerAreRefusedAndACameraBannerIsSent() {
        // Each submitSays taps submit and asserts the latest toast, so the order here is the order
        // the form checks in: Name, Opening Date, Fees, Banner.
        submitSays(home, "Please enter Name");
        typeFields();
        submitSays(home, "Please enter Opening Date");
        // Picking 0 days ahead gives today for both dates, and the form accepts it because the
        // picker's minimum is today.
        pickDate(home, R.id.etOpeningDate, 0);
        pickDate(home, R.id.etClosingDate, 0);
        submitSays(home, "Please select Fees");
        select(home, R.id.spinnerFees, 1);
        submitSays(home, "Please choose Banner");
        byte[] banner = picture(0xFFCC3366);
        // The true flag takes the camera path named in the test, unlike the cloud pick in the
        // first test.
        upload(home, R.id.btnUploadLogo, true, banner);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.awaitToast("Show posted");
        assertArrayEquals(banner, bytes(first("shows").get("banner").getAsString()));
    }
}
