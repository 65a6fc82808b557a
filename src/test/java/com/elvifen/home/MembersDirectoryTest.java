/*
 * Tests the members directory tab: paging its grid as the scroll view reaches the bottom, the
 * filter sheet's text, gender and category filters, and the heart and social-link icons on each
 * card. The helpers share home and grid through fields that openDirectory sets. openDirectory must
 * therefore run before row, name, filter or scrollToBottom. filter drives the sheet dialog and
 * then awaits a given card count. scrollToBottom lets layout finish first, so that measured
 * heights are real before it scrolls.
 */
package com.elvifen.home;

import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MembersDirectoryTest {

    /**
     * Both fields are reassigned by every openDirectory call; the second test reopens the screen
     * after logging in, so the old activity is dropped.
     */
    private MemberHomeActivity home;
    private RecyclerView grid;

    @Before
    public void setUp() {
        Server.reset();
    }

    /**
     * Opens a fresh home screen, switches to the member tab and points grid at that tab's list.
     */
    private void openDirectory() {
        home = Account.home();
        tab(home, R.id.nav_member);
        grid = home.findViewById(R.id.rvListing);
    }

    private View row(int position) {
        return Fields.row(grid, position);
    }

    /**
     * Idling the looper runs pending layout so the measured heights are non-zero. The target
     * offset is content height minus viewport height; for example, content 2400 and viewport 800
     * give 1600, the last scrollable position. Scrolling to 0 first makes the second scrollTo a
     * real change, because View.scrollTo reports no scroll change when the position is unchanged.
     */
    private void scrollToBottom() {
        NestedScrollView scroll = home.findViewById(R.id.nestedScroll);
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    /** Fills the filter sheet and presses its search button; the list then holds {@code expected} cards. */
    private void filter(String search, int gender, int category, int expected) {
        home.findViewById(R.id.ivFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Lets the sheet lay out its views and spinner adapters before values are set into them.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet.findViewById(R.id.et_search)).setText(search);
        ((Spinner) sheet.findViewById(R.id.spinnerGender)).setSelection(gender);
        ((Spinner) sheet.findViewById(R.id.spinnerCategory)).setSelection(category);
        // Runs the spinner selection callbacks before search is pressed, so the chosen positions
        // are in effect.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.btnSearch).performClick();
        // An expected count of 0 is valid, as the no-match search below uses it.
        Server.await(() -> grid.getAdapter().getItemCount() == expected);
    }

    private String name(int position) {
        return text(row(position), R.id.tvName);
    }

    @Test
    public void directoryPagesAndTheFilterSheetNarrowsIt() {
        Account.logIn(Server.member("Dev Kumar", "Male", "Photographer,Male Models"));
        // Dev plus eleven models makes twelve members: the first page shows ten, and one scroll
        // brings the remaining two.
        for (int i = 1; i <= 11; i++) {
            Server.member("Model " + i, "Female", "Female Models");
        }
        openDirectory();
        Server.await(() -> grid.getAdapter().getItemCount() == 10);
        assertTrue("the grid has room on screen", home.findViewById(R.id.nestedScroll).getHeight() > 0);
        scrollToBottom();
        Server.await(() -> grid.getAdapter().getItemCount() == 12);

        // Gender and category are spinner positions; position 0 does not narrow, as the unfiltered
        // search later returns ten again. Against Dev's Male and Photographer,Male Models
        // registration, text "dev", gender 1 and category 3 each leave only Dev.
        filter("dev", 0, 0, 1);
        assertEquals("Dev Kumar", name(0));
        filter("", 1, 0, 1);
        assertEquals("Dev Kumar", name(0));
        filter("", 0, 3, 1);
        assertEquals("Dev Kumar", name(0));
        // Eleven models match, so the first page holds ten and one scroll brings the eleventh.
        filter("", 2, 1, 10);
        scrollToBottom();
        Server.await(() -> grid.getAdapter().getItemCount() == 11);
        assertEquals("Model 11", name(10));
        // A favourite reloads the filtered first page, not the whole directory's.
        row(10).findViewById(R.id.ivFavourite).performClick();
        // After the heart, the count drops back to ten with Model 1 first, which shows the
        // filtered first page was reloaded.
        Server.await(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("Model 1", name(0));
        // A search matching nobody empties the grid; clearing every filter afterwards must page
        // through all twelve again.
        filter("nobody", 0, 0, 0);
        filter("", 0, 0, 10);
        scrollToBottom();
        Server.await(() -> grid.getAdapter().getItemCount() == 12);
    }

    @Test
    public void heartNeedsALoginAndOnlyWebLinksOpen() {
        String me = Server.member("Asha Rao", "Female", "Female Models");
        String dev = Server.member("Dev Kumar", "Male", "Photographer");
        // Dev gets a full web address for facebook, a bare handle for twitter and an empty
        // instagram link, so each link case has a card to test.
        Server.post("/post.php", "action", "update-step3", "member_id", dev,
                "facebook", "https://facebook.com/dev", "twitter", "@dev", "instagram", "");
        openDirectory();
        Server.await(() -> grid.getAdapter().getItemCount() == 2);

        // No one has logged in yet (me is only created), so the heart raises the login dialog.
        row(1).findViewById(R.id.ivFavourite).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        row(1).findViewById(R.id.ivTwitter).performClick();
        assertEquals("No a valid link", ShadowToast.getTextOfLatestToast());
        row(1).findViewById(R.id.ivInstagram).performClick();
        // An empty link starts no activity at all.
        assertNull(shadowOf(home).getNextStartedActivity());
        row(1).findViewById(R.id.ivFacebook).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://facebook.com/dev", browser.getDataString());

        // A new home screen is opened after login so the heart runs as a member; two clicks add
        // the favourite and then remove it.
        Account.logIn(me);
        openDirectory();
        Server.await(() -> grid.getAdapter().getItemCount() == 2);
        row(1).findViewById(R.id.ivFavourite).performClick();
        Server.awaitToast("Added to favourites");
        row(1).findViewById(R.id.ivFavourite).performClick();
        Server.awaitToast("Removed from favourites");
    }
}
