package com.elvifen;

import static com.elvifen.support.Fields.click;
import static com.elvifen.support.Fields.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    @Test
    public void guestWhoTapsFavouriteLikeDislikeOrApplyGetsTheLoginDialogWhoseLoginLeadsToTheChooser() {
        Server.reset();
        String member = Server.member("Ann Lee", "Female", "Female Models");
        Server.post("/post.php", "action", "save-social", "member_id", member, "description", "Hi", "@file", "p.png");
        String recruiter = Server.post("/post.php", "action", "save-recruiter", "email", "rita@example.com",
                "password", "secret1").get("recruiter_id").getAsString();
        Server.post("/post.php", "action", "save-casting", "recruiter_id", recruiter, "title", "Runway show");

        gate(guestHome(), "rvCelebrityModel", R.id.ivFavourite);
        for (int button : new int[]{R.id.ivLike, R.id.ivDisLike}) {
            MemberHomeActivity home = guestHome();
            click(home, R.id.tvSocial);
            gate(home, "rvSocialListing", button);
        }
        MemberHomeActivity home = guestHome();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_cast);
        gate(home, "rvCasting", R.id.btnApply);
    }

    /** The chooser's "skip" opens the member home as a guest. */
    private static MemberHomeActivity guestHome() {
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        click(choose, R.id.tvSkip);
        return Screens.next(choose);
    }

    /** Taps the button on the list's first row: the login dialog shows, and its Login opens the chooser. */
    private static void gate(MemberHomeActivity home, String list, int button) {
        Server.await(() -> view(home, list) != null
                && ((RecyclerView) view(home, list)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) view(home, list)).findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        dialog.findViewById(R.id.btnLogin).performClick();
        assertEquals(ChooseActivity.class, Screens.next(home).getClass());
        assertTrue(home.isFinishing());
    }
}
