/*
 * From a recruiter's home on the blog tab, posts a blog with an author picture and a banner. The
 * test then checks the member-side blog list and the server's stored record, including the exact
 * image bytes. A second test checks the order in which missing fields and images are refused.
 */
package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.first;
import static com.elvifen.recruiter.RecruiterSteps.firstRow;
import static com.elvifen.recruiter.RecruiterSteps.submitSays;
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
public class PostBlogTest {

    private RecruiterHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        // Each test starts on a recruiter home with the blog tab selected.
        home = RecruiterSteps.home("rhea@example.com");
        tab(home, R.id.nav_blog);
    }

    /**
     * Fills all six text fields; tests clear one of them afterwards to check its message.
     */
    private void typeFields() {
        type(home, R.id.etTitle, "Five audition tips", R.id.etShortDescription, "Be on time", R.id.etDescription,
                "Be on time, and prepared.", R.id.etLink, "https://reel.example/tips", R.id.etAuthorName,
                "Rhea Kapoor", R.id.etAboutAuthor, "Casting director");
    }

    @Test
    public void postedBlogKeepsBothImagesAndReachesTheMembersBlogList() {
        typeFields();
        // Two different colours make the byte comparisons show which image landed in which field.
        byte[] author = picture(0xFF112233);
        byte[] banner = picture(0xFF445566);
        // The author picture comes through the camera path and the banner from a cloud pick.
        upload(home, R.id.btnChooseAuthor, true, author);
        fromCloud(home, R.id.btnUploadLogo, banner);
        // A cancelled camera keeps the author's picture.
        shadowOf(home).receiveResult(choose(home, R.id.btnChooseAuthor, true), Activity.RESULT_CANCELED, null);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.awaitToast("Blog posted");

        MemberHomeActivity member = Account.home();
        tab(member, R.id.nav_blog);
        assertEquals("Five audition tips", firstRow(member, R.id.rvBlogs, R.id.tvHeading));
        // Reads the stored blog from the server; its _designation holds the About Author text.
        JsonObject blog = first("blog");
        assertEquals("Casting director", blog.get("_designation").getAsString());
        // The stored images equal what was chosen, so the cancelled retry left the author picture
        // in place.
        assertArrayEquals(author, bytes(blog.get("photo").getAsString()));
        assertArrayEquals(banner, bytes(blog.get("banner").getAsString()));
    }

    @Test
    public void missingFieldsAndEitherImageAreRefused() {
        // Refusals come in this order: title, short description, designation, author image,
        // banner.
        submitSays(home, "Please enter Title");
        type(home, R.id.etTitle, "Five audition tips");
        submitSays(home, "Please enter Short Description");
        typeFields();
        // Clearing About Author is what triggers the Designation message.
        type(home, R.id.etAboutAuthor, "");
        submitSays(home, "Please enter Designation");
        type(home, R.id.etAboutAuthor, "Casting director");
        submitSays(home, "Please choose Author Image");
        upload(home, R.id.btnChooseAuthor, false, picture(0xFF112233));
        submitSays(home, "Please choose Banner Image");
    }
}
