/*
 * Tests writing a review on Ann's profile as a logged-in viewer. A posted review appears in the
 * profile's review list right away with the author's name, and the input is cleared. A review of
 * spaces alone is refused, and the server keeps an empty review list.
 */
package com.elvifen.member;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Server.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvifen.R;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: write a review on another member's profile. */
@RunWith(RobolectricTestRunner.class)
public class MemberReviewTest {

    private String ann;
    private MembershipDetailsActivity profile;

    @Before
    public void setUp() {
        Server.reset();
        Account.logIn(Server.member("Me Viewer", "Male", "Actor"));
        ann = Server.member("Ann Model", "Female", "Female Models");
        profile = Account.profileOf("Ann Model");
    }

    @Test
    public void aReviewIsAddedToTheMembersReviews() {
        type(profile, R.id.etReviews, "Lovely shoot");
        profile.findViewById(R.id.btnWriteReview).performClick();
        // The row is read without awaiting, so the review must be in the list as soon as the click
        // returns.
        View review = row(profile.findViewById(R.id.rvReviews), 0);
        assertEquals("Lovely shoot", text(review, R.id.tvName));
        assertEquals("Me Viewer", text(review, R.id.tvBy));
        assertEquals("Review posted", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(profile, R.id.etReviews));
    }

    @Test
    public void anEmptyReviewIsRefused() {
        // Spaces alone are treated as empty, so the check looks at trimmed text.
        type(profile, R.id.etReviews, "   ");
        profile.findViewById(R.id.btnWriteReview).performClick();
        assertEquals("Please write your review", ShadowToast.getTextOfLatestToast());
        // The refused review never reached the server.
        assertTrue(get("qs=member_view&id=" + ann).contains("\"reviews\":[]"));
    }
}
