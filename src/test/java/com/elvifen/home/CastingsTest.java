/*
 * Checks castings on the member home: list, detail and applying. setUp posts one casting for a new
 * recruiter, openCastings opens the home, switches to the casting tab and waits until the list
 * holds exactly one row, and card returns that row. A logged-in member can apply once, from either
 * the card or the detail, while a guest's apply opens the login dialog instead.
 */
package com.elvifen.home;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.CastingDetailActivity;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CastingsTest {

    private MemberHomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() {
        Server.reset();
        String recruiter = Server.recruiter("rita@studio.com");
        // Dates go in year first and must be shown as 10-02-2030; the description holds HTML tags
        // the detail must show as plain text.
        Server.post("/post.php", "action", "save-casting", "recruiter_id", recruiter, "title", "Film lead",
                "description", "<b>Lead</b> in a short film", "opening", "2030-01-05", "closing", "2030-02-10",
                "country", "India", "state", "Maharashtra", "city", "Pune", "role", "Lead", "age", "20-30",
                "gender", "Female", "experience", "2 years", "compensation", "INR 50000", "nudity", "No");
    }

    private void openCastings() {
        home = Account.home();
        tab(home, R.id.nav_cast);
        list = home.findViewById(R.id.rvCasting);
        // The list is loaded from the server, so its row count is awaited.
        Server.await(() -> rows(list) == 1);
    }

    private View card() {
        return row(list, 0);
    }

    @Test
    public void aMemberReadsACastingAndAppliesOnceFromTheListOrTheDetail() {
        // Logged in before the home opens, so the home acts for this member.
        Account.logIn(Server.member("Asha Rao", "Female", "Female Models"));
        openCastings();
        assertEquals("Expires on: 10-02-2030", text(card(), R.id.tvExpire));

        card().findViewById(R.id.btnSeeDetails).performClick();
        CastingDetailActivity detail = Screens.next(home);
        // The detail loads the casting itself, so its title is awaited before the fields are read.
        Server.await(() -> text(detail, R.id.tvTitle).equals("Film lead"));
        // The bold tags are gone from the shown text.
        assertEquals("Lead in a short film", text(detail, R.id.tvDescription));
        assertEquals("Lead", text(detail, R.id.tvCastingRoles));
        assertEquals("INR 50000", text(detail, R.id.tvCompensation));
        assertEquals("20-30", text(detail, R.id.tvAge));
        // City, state and country joined by commas without spaces.
        assertEquals("Pune,Maharashtra,India", text(detail, R.id.tvLocation));
        assertEquals("Expires on: 10-02-2030", text(detail, R.id.tvExpire));
        // The posting date is the day of saving, which is today, shown day-first.
        assertEquals("Posted On: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(detail, R.id.tvPostedOn));

        card().findViewById(R.id.btnApply).performClick();
        // The first apply, from the list card, succeeds.
        Server.awaitToast("Applied successfully");
        detail.findViewById(R.id.btnApply).performClick();
        // The detail's apply then gets the server's already-applied message.
        Server.awaitToast("You have already applied to this casting");
    }

    @Test
    public void aGuestIsAskedToLogInFromTheListAndTheDetail() {
        openCastings();
        card().findViewById(R.id.btnApply).performClick();
        // With no member stored, apply opens the login dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).performClick();
        // The dialog's login button sends the guest to the chooser.
        assertTrue(Screens.next(home) instanceof ChooseActivity);

        // A fresh home for the second check.
        openCastings();
        card().findViewById(R.id.btnSeeDetails).performClick();
        CastingDetailActivity detail = Screens.next(home);
        Server.await(() -> text(detail, R.id.tvTitle).equals("Film lead"));
        detail.findViewById(R.id.btnApply).performClick();
        // The detail's apply must show the dialog too, still on screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
