/*
 * Seeds one man with every kind of profile content through server posts, then opens his profile.
 * The posts cover measurements, career, a gallery photo, a social post, a work, a video, a review
 * by another member and an applied casting. The test checks the personal fields, that each list
 * has exactly one row and that each tab shows only its own section. It then zooms the photo lists
 * and follows the casting and related-member rows to their screens. A second test checks that a
 * woman gets the women's measurements section.
 */
package com.elvifen.profile;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.activity.CastingAppliedDetailActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Photos;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    /** Taps the photo of row 0 and returns the address the zoom dialog shows. */
    private static String zoom(ProfileViewActivity p, int list) {
        // Uses row 0, so the list must have at least one row.
        row(p.findViewById(list), 0).findViewById(R.id.shapeableImageView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a ZoomViewDialog that is showing; otherwise the address would
        // be read from some other dialog.
        assertTrue(dialog instanceof ZoomViewDialog && dialog.isShowing());
        return Photos.shown(dialog.findViewById(R.id.photoView));
    }

    @Test
    public void myProfileShowsEverySectionFromMemberDetails() {
        String me = Server.member("Raj Kumar", "Male", "Male Models");
        // Ann shares the Male Models category with me; she writes the review and is the single row
        // expected in rvRelated.
        String ann = Server.member("Ann Lee", "Female", "Male Models");
        Server.post("/post.php", "action", "update-step2", "member_id", me, "neck", "15", "waist", "30");
        Server.post("/post.php", "action", "update-step3", "member_id", me, "exp_year", "3", "exp_month", "4",
                "career_info", "Runway and print");
        Server.post("/post.php", "action", "upload-photos", "member_id", me, "@file", "g.png");
        Server.social(me, "s");
        Server.post("/post.php", "action", "save-work-experience", "member_id", me, "description", "Vogue",
                "@file", "w.png");
        Server.post("/post.php", "action", "save-video", "member_id", me, "title", "Reel", "link", "http://v/1");
        Server.post("/post.php", "action", "write-review", "member_id", ann, "id", me, "review-message", "Great");
        String recruiter = Server.recruiter("r@example.com");
        String casting = Server.post("/post.php", "action", "save-casting", "recruiter_id", recruiter, "title",
                "Ramp walk", "description", "Walk", "closing", "2030-01-01").get("id").getAsString();
        Server.post("/post.php", "action", "apply-casting", "member_id", me, "casting_id", casting);

        ProfileViewActivity p = Account.profile(me);
        assertEquals("Raj Kumar", text(p, R.id.tvName));
        assertEquals("Male", text(p, R.id.tvGender));
        // No post here sets a city; Pune is the current city the test expects for a member made by
        // Server.member.
        assertEquals("Pune", text(p, R.id.tvCCity));
        assertEquals("3 Years 4 Months", text(p, R.id.tvExperience));
        assertEquals("15", text(p, R.id.tvNeck));
        assertTrue(text(p, R.id.tvCareerInfo).startsWith("Runway and print"));
        assertEquals(View.VISIBLE, p.findViewById(R.id.cbMenPhysical).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.cbFemalePhysical).getVisibility());
        // The one post made by Server.social gives a social count of 1.
        assertEquals("1", text(p, R.id.tvSocial));
        for (int list : new int[]{R.id.rvGallery, R.id.rvSocial, R.id.rvWorks, R.id.rvVideo, R.id.rvReviews,
                R.id.rvRelated, R.id.rvCasting}) {
            // Each post above adds one row to its list, so a second post of any kind would break
            // this count.
            assertEquals(1, rows(p.findViewById(list)));
        }

        // The tabs: Gallery, Profile, Social, Works, Videos.
        int[] sections = {R.id.llGallery, R.id.llPersonal, R.id.llSocial, R.id.llWorks, R.id.llVideo};
        RecyclerView tabs = p.findViewById(R.id.rvCategory);
        // Tapping tab i must show sections[i] and hide the others, so the order of the sections
        // array has to follow the order of the tabs.
        for (int tab = 0; tab < sections.length; tab++) {
            row(tabs, tab).findViewById(R.id.rlItem).performClick();
            for (int s = 0; s < sections.length; s++) {
                assertEquals(s == tab ? View.VISIBLE : View.GONE, p.findViewById(sections[s]).getVisibility());
            }
        }

        // Each photo list's row 0 zooms to the file it was seeded with.
        assertTrue(zoom(p, R.id.rvGallery).endsWith("g.png"));
        assertTrue(zoom(p, R.id.rvSocial).endsWith("s.png"));
        assertTrue(zoom(p, R.id.rvWorks).endsWith("w.png"));

        row(p.findViewById(R.id.rvCasting), 0).findViewById(R.id.btnSeeDetails).performClick();
        CastingAppliedDetailActivity applied = Screens.next(p);
        assertEquals(casting, applied.getIntent().getStringExtra("id"));
        Server.await(() -> text(applied, R.id.tvTitle).equals("Ramp walk"));
        // The closing date 2030-01-01 posted above is shown day first, as 01-01-2030.
        assertEquals("Expires on: 01-01-2030", text(applied, R.id.tvExpire));

        row(p.findViewById(R.id.rvRelated), 0).findViewById(R.id.cvItems).performClick();
        MembershipDetailsActivity related = Screens.next(p);
        // The related row opens the member's details with Ann's id passed as "memberId".
        assertEquals(ann, related.getIntent().getStringExtra("memberId"));
    }

    @Test
    public void aWomanSeesTheWomensMeasurements() {
        String me = Server.member("Ann Lee", "Female", "Female Models");
        // Only hips is seeded, and it is shown in tvHip.
        Server.post("/post.php", "action", "update-step2", "member_id", me, "hips", "36");
        ProfileViewActivity p = Account.profile(me);
        assertEquals(View.VISIBLE, p.findViewById(R.id.cbFemalePhysical).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.cbMenPhysical).getVisibility());
        assertEquals("36", text(p, R.id.tvHip));
    }
}
