package com.elvifen.member;

import static com.elvifen.support.ProfileScreens.get;
import static com.elvifen.support.ProfileScreens.row;
import static com.elvifen.support.ProfileScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.ProfileScreens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: write a review on another member's profile. */
@RunWith(RobolectricTestRunner.class)
public class MemberReviewTest {

    private String ann;
    private MembershipDetailsActivity profile;

    @Before
    public void setUp() {
        Server.reset();
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(Server.member("Me Viewer", "Male", "Actor"));
        ann = Server.member("Ann Model", "Female", "Female Models");
        profile = ProfileScreens.open("Ann Model");
    }

    @Test
    public void aReviewIsAddedToTheMembersReviews() {
        ((EditText) profile.findViewById(R.id.etReviews)).setText("Lovely shoot");
        profile.findViewById(R.id.btnWriteReview).performClick();
        RecyclerView reviews = profile.findViewById(R.id.rvReviews);
        Server.await(() -> reviews.getAdapter() != null);
        View review = row(reviews, 0);
        assertEquals("Lovely shoot", text(review, R.id.tvName));
        assertEquals("Me Viewer", text(review, R.id.tvBy));
        assertEquals("Review posted", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(profile.getWindow().getDecorView(), R.id.etReviews));
    }

    @Test
    public void anEmptyReviewIsRefused() {
        ((EditText) profile.findViewById(R.id.etReviews)).setText("   ");
        profile.findViewById(R.id.btnWriteReview).performClick();
        assertEquals("Please write your review", ShadowToast.getTextOfLatestToast());
        assertTrue(get("qs=member_view&id=" + ann).contains("\"reviews\":[]"));
    }
}
