/*
 * Seeds one member with a social post and one recruiter's casting, then checks each gated button a
 * guest can reach: favourite on the celebrity list, like and dislike on the social list, and apply
 * on the casting list. gate taps the button on the first row, expects the login dialog, and
 * follows its Login to the chooser.
 */
package com.elvifen;

import static com.elvifen.support.Fields.click;
import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    @Test
    public void guestWhoTapsFavouriteLikeDislikeOrApplyGetsTheLoginDialogWhoseLoginLeadsToTheChooser() {
        Server.reset();
        String member = Server.member("Ann Lee", "Female", "Female Models");
        Server.social(member, "Hi");
        String recruiter = Server.recruiter("rita@example.com");
        Server.post("/post.php", "action", "save-casting", "recruiter_id", recruiter, "title", "Runway show");

        gate(guestHome(), "rvCelebrityModel", R.id.ivFavourite);
        // A fresh guest home for each button, because gate leaves the previous home finishing.
        for (int button : new int[]{R.id.ivLike, R.id.ivDisLike}) {
            MemberHomeActivity home = guestHome();
            // tvSocial switches the home to the social list, where the seeded post is.
            click(home, R.id.tvSocial);
            gate(home, "rvSocialListing", button);
        }
        MemberHomeActivity home = guestHome();
        tab(home, R.id.nav_cast);
        gate(home, "rvCasting", R.id.btnApply);
    }

    /** The chooser's "skip" opens the member home as a guest. */
    private static MemberHomeActivity guestHome() {
        return Screens.chosen(R.id.tvSkip);
    }

    /** Taps the button on the list's first row: the login dialog shows, and its Login opens the chooser. */
    private static void gate(MemberHomeActivity home, String list, int button) {
        // Waits until the list view can be found before taking its first row.
        Server.await(() -> view(home, list) != null);
        row((RecyclerView) view(home, list), 0).findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        dialog.findViewById(R.id.btnLogin).performClick();
        // Login must start ChooseActivity and finish the guest home.
        assertEquals(ChooseActivity.class, Screens.next(home).getClass());
        assertTrue(home.isFinishing());
    }
}
