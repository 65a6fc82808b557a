package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.firstRow;
import static com.elvifen.recruiter.RecruiterSteps.fromCamera;
import static com.elvifen.recruiter.RecruiterSteps.fromGallery;
import static com.elvifen.recruiter.RecruiterSteps.get;
import static com.elvifen.recruiter.RecruiterSteps.list;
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
public class PostBlogTest {

    private RecruiterHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        home = RecruiterSteps.home("rhea@example.com");
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        tab(home, R.id.nav_blog);
    }

    private void typeFields() {
        type(home, R.id.etTitle, "Five audition tips");
        type(home, R.id.etShortDescription, "Be on time");
        type(home, R.id.etDescription, "Be on time, and prepared.");
        type(home, R.id.etLink, "https://reel.example/tips");
        type(home, R.id.etAuthorName, "Rhea Kapoor");
        type(home, R.id.etAboutAuthor, "Casting director");
    }

    @Test
    public void postedBlogKeepsBothImagesAndReachesTheMembersBlogList() throws IOException {
        typeFields();
        byte[] author = picture(0xFF112233);
        byte[] banner = picture(0xFF445566);
        fromCamera(home, R.id.btnChooseAuthor, author);
        fromGallery(home, R.id.btnUploadLogo, banner);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.await(() -> "Blog posted".equals(ShadowToast.getTextOfLatestToast()));

        MemberHomeActivity member = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        tab(member, R.id.nav_blog);
        assertEquals("Five audition tips", firstRow(member, R.id.rvBlogs, R.id.tvHeading));
        JsonObject blog = list("blog").get(0).getAsJsonObject();
        assertEquals("Casting director", blog.get("_designation").getAsString());
        assertArrayEquals(author, get(blog.get("photo").getAsString()));
        assertArrayEquals(banner, get(blog.get("banner").getAsString()));
    }

    @Test
    public void missingFieldsAndEitherImageAreRefused() throws IOException {
        submitSays(home, "Please enter Title");
        type(home, R.id.etTitle, "Five audition tips");
        submitSays(home, "Please enter Short Description");
        typeFields();
        type(home, R.id.etAboutAuthor, "");
        submitSays(home, "Please enter Designation");
        type(home, R.id.etAboutAuthor, "Casting director");
        submitSays(home, "Please choose Author Image");
        fromGallery(home, R.id.btnChooseAuthor, picture(0xFF112233));
        submitSays(home, "Please choose Banner Image");
    }
}
