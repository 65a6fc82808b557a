/*
 * Tests the shows tab and the show detail screen. setUp resets the server and posts two shows for
 * one recruiter, both opening on 2030-03-01: one closed in 2020 and one closing in 2030. openShows
 * opens a fresh home screen, selects the shows tab and awaits both cards; card reads rows from
 * that list. A logged-in member sees status colours, formatted dates and the detail screen, then
 * applies once and is refused a second time, leaving an applicant count of 1. A guest is sent to
 * the login dialog.
 */
package com.elvifen.home;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.ShowsDetailActivity;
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
public class ShowsTest {

    /**
     * Both fields are set by openShows and replaced each time it runs.
     */
    private MemberHomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() {
        Server.reset();
        String recruiter = Server.recruiter("rita@studio.com");
        show(recruiter, "Winter Walk", "2020-01-10");
        // Card order expected below is Ramp Night first (open, closing 2030) and Winter Walk
        // second (closed, 2020).
        show(recruiter, "Ramp Night", "2030-03-05");
    }

    /**
     * from_to carries the closing date that cards show as "Expires on"; every other field is the
     * same for both shows.
     */
    private static void show(String recruiter, String title, String closing) {
        Server.post("/post.php", "action", "save-shows", "recruiter_id", recruiter, "title", title,
                "location", "Mumbai", "from_date", "2030-03-01", "from_to", closing, "description", "<p>Ramp walk</p>",
                "sponsor", "Acme", "fee", "500", "contact", "9999999999", "ticket", "1000", "@banner", "ramp.png");
    }

    private void openShows() {
        home = Account.home();
        tab(home, R.id.nav_shows);
        list = home.findViewById(R.id.rvShows);
        Server.await(() -> rows(list) == 2);
    }

    private View card(int position) {
        return row(list, position);
    }

    @Test
    public void theListShowsEachStatusInItsColourAndAMemberAppliesFromTheDetail() {
        Account.logIn(Server.member("Asha Rao", "Female", "Female Models"));
        openShows();
        TextView open = card(0).findViewById(R.id.tvStatus);
        assertEquals("Status: Open", open.getText().toString());
        assertEquals(home.getColor(R.color.green), open.getCurrentTextColor());
        TextView closed = card(1).findViewById(R.id.tvStatus);
        assertEquals("Status: Closed", closed.getText().toString());
        assertEquals(home.getColor(R.color.red), closed.getCurrentTextColor());
        // Dates come back reformatted: the closing date 2030-03-05 is shown as 05-03-2030.
        assertEquals("Expires on: 05-03-2030", text(card(0), R.id.tvExpire));
        // The posted date is the day setUp ran, formatted with the same dd-MM-yyyy pattern.
        assertEquals("Posted on: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(card(0), R.id.tvPosted));

        card(0).findViewById(R.id.btnSeeDetails).performClick();
        ShowsDetailActivity detail = Screens.next(home);
        Server.await(() -> text(detail, R.id.tvTitle).equals("Ramp Night"));
        assertEquals("01-03-2030", text(detail, R.id.tvOpening));
        assertEquals("05-03-2030", text(detail, R.id.tvExpire));
        // The description was posted as HTML in a paragraph; the detail shows only its text, and
        // trim removes surrounding whitespace left by rendering.
        assertEquals("Ramp walk", text(detail, R.id.tvDescription).trim());

        detail.findViewById(R.id.btnApplyNow).performClick();
        Server.awaitToast("Applied successfully");
        detail.findViewById(R.id.btnApplyNow).performClick();
        Server.awaitToast("You have already applied to this show");
        // Reopening the tab reloads the list, so the card's count reflects the one accepted
        // application.
        openShows();
        assertEquals("Total Applied: 1", text(card(0), R.id.tvApplicant));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeApplying() {
        // No login in this test, so the detail screen runs as a guest.
        openShows();
        card(0).findViewById(R.id.btnSeeDetails).performClick();
        ShowsDetailActivity detail = Screens.next(home);
        // Waits for the detail to load before pressing apply, so the click acts on a loaded show.
        Server.await(() -> text(detail, R.id.tvTitle).length() > 0);
        detail.findViewById(R.id.btnApplyNow).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
