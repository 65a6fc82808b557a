/*
 * Tests another member's profile screen. setUp registers a viewer and two Female Models members,
 * Ann and Bea. One test gives Ann a photo, a work, a video and a review by Bea, then checks each
 * section, the category switch to videos, and the related-member card that opens Bea. Another
 * opens Ann from the members directory. A guest's follow, review and message presses only raise
 * the login dialog, and its login button leads to ChooseActivity.
 */
package com.elvifen.member;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Server.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: another member's profile, opened from a card, with their details, gallery, works, videos, reviews and related members. */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {

    /**
     * setUp creates all three, but only the tests that call Account.logIn(me) are logged in.
     */
    private String me, ann, bea;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Me Viewer", "Male", "Actor");
        ann = Server.member("Ann Model", "Female", "Female Models");
        bea = Server.member("Bea Star", "Female", "Female Models");
    }

    @Test
    public void aCardInTheModelsGridOpensTheMembersProfile() {
        // Bea is the author of the review and Ann its subject, through member_id and id
        // respectively.
        Server.post("/post.php", "action", "upload-photos", "member_id", ann, "@file", "g.png");
        Server.post("/post.php", "action", "save-work-experience", "member_id", ann, "description", "Vogue cover", "@file", "w.png");
        Server.post("/post.php", "action", "save-video", "member_id", ann, "title", "Showreel", "link", "http://videos.example.com/1");
        Server.post("/post.php", "action", "write-review", "member_id", bea, "id", ann, "review-message", "Great work");
        Account.logIn(me);

        MembershipDetailsActivity profile = Account.profileOf("Ann Model");
        assertEquals("Female", text(profile, R.id.tvGender));
        assertEquals("Female Models", text(profile, R.id.tvCategory));
        // The test supplies no city, so Pune comes from how Server.member registers members.
        assertEquals("Pune", text(profile, R.id.tvCCity));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cbFemalePhysical).getVisibility());
        assertEquals(1, rows(profile.findViewById(R.id.rvGallery)));
        assertEquals("Vogue cover", text(row(profile.findViewById(R.id.rvWorks), 0), R.id.tvName));
        assertEquals("Showreel", text(row(profile.findViewById(R.id.rvVideo), 0), R.id.tvName));
        View review = row(profile.findViewById(R.id.rvReviews), 0);
        assertEquals("Great work", text(review, R.id.tvName));
        assertEquals("Bea Star", text(review, R.id.tvBy));
        // Category row 4 switches the profile to its video section, showing llVideo and hiding
        // llGallery.
        row(profile.findViewById(R.id.rvCategory), 4).findViewById(R.id.rlItem).performClick();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llVideo).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.llGallery).getVisibility());

        View related = row(profile.findViewById(R.id.rvRelated), 0);
        assertEquals("Bea Star", text(related, R.id.tvName));
        related.findViewById(R.id.cvItems).performClick();
        Account.shows(Screens.next(profile), "Bea Star");
    }

    @Test
    public void aCardInTheMembersDirectoryOpensTheProfile() {
        MemberHomeActivity home = Account.home();
        tab(home, R.id.nav_member);
        RecyclerView list = home.findViewById(R.id.rvListing);
        // All three members are listed, with Ann at row 1.
        Server.await(() -> rows(list) == 3);
        assertEquals("Ann Model", text(row(list, 1), R.id.tvName));
        row(list, 1).findViewById(R.id.cvItems).performClick();
        Account.shows(Screens.next(home), "Ann Model");
    }

    @Test
    public void aGuestIsAskedToLogInInsteadOfFollowingReviewingOrWriting() {
        MembershipDetailsActivity profile = Account.profileOf("Ann Model");
        // All three inputs are filled first, so the refusals are caused by the missing login and
        // not by empty text.
        type(profile, R.id.etReviews, "Nice", R.id.etTitle, "Hello", R.id.etMessage, "Are you free?");
        for (int button : new int[]{R.id.btnFollow, R.id.btnWriteReview, R.id.btnMessage}) {
            profile.findViewById(button).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
            // Dismissing the dialog lets the next button's dialog be told apart.
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals("[]", get("qs=follower&member_id=" + ann));
        assertTrue(get("qs=member_view&id=" + ann).contains("\"reviews\":[]"));
        assertEquals("[]", get("qs=my-messages&member_id=" + ann));

        profile.findViewById(R.id.btnFollow).performClick();
        // The dialog's login button starts ChooseActivity from the profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).performClick();
        assertEquals(ChooseActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
