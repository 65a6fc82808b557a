/*
 * Robolectric tests of the favourite heart on the home screen's models grid and of the favourites
 * tab, each starting from a reset server. The first test logs in a member, hearts another member's
 * card, and checks that the favourites tab lists that member. It then removes the favourite from
 * the tab and checks that the empty marker appears there and is hidden again on the models tab.
 * The second test runs as a guest: the heart and the tab each raise a login dialog, and the
 * favourites list never gets an adapter.
 */
package com.elvifen.home;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.support.Account;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void setUp() {
        // Starts each test from an empty server, so the grid counts awaited below equal the
        // members the test itself creates.
        Server.reset();
    }

    @Test
    public void heartAddsAFavouriteThatTheFavouritesTabListsAndItsHeartRemoves() {
        String me = Server.member("Asha Rao", "Female", "Female Models");
        Server.member("Dev Kumar", "Male", "Photographer");
        Account.logIn(me);
        MemberHomeActivity home = Account.home();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        // The grid includes the logged-in member as well as Dev, so it holds two cards; row 1 is
        // expected to be Dev, as the favourites check further down confirms.
        Server.await(() -> grid.getAdapter().getItemCount() == 2);

        row(grid, 1).findViewById(R.id.ivFavourite).performClick();
        Server.awaitToast("Added to favourites");

        home.findViewById(R.id.tvFavourite).performClick();
        RecyclerView favourites = home.findViewById(R.id.rvFavouriteModel);
        Server.await(() -> rows(favourites) == 1);
        assertEquals("Dev Kumar", text(row(favourites, 0), R.id.tvName));

        row(favourites, 0).findViewById(R.id.ivFavourite).performClick();
        // Removing the only favourite leaves the tab empty, which is signalled by no_notification
        // becoming visible.
        Server.await(() -> home.findViewById(R.id.no_notification).getVisibility() == View.VISIBLE);
        assertEquals("Unfavourite Successfully", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.tvModels).performClick();
        Server.await(() -> home.findViewById(R.id.rlModel).getVisibility() == View.VISIBLE);
        // The empty marker shown for the favourites tab must be hidden again once the models tab
        // is back, or it would stay over the grid.
        assertEquals(View.GONE, home.findViewById(R.id.no_notification).getVisibility());
    }

    @Test
    public void aGuestGetsTheLoginDialogFromTheHeartAndTheFavouritesTab() {
        Server.member("Dev Kumar", "Male", "Photographer");
        // There is no Account.logIn here, so the home screen runs as a guest.
        MemberHomeActivity home = Account.home();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> grid.getAdapter().getItemCount() == 1);

        row(grid, 0).findViewById(R.id.ivFavourite).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginDialog && dialog.isShowing());
        // Cancelling closes the first dialog, so the next check can tell that the tab opened a
        // second, different dialog.
        dialog.findViewById(R.id.btnCancel).performClick();

        home.findViewById(R.id.tvFavourite).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // A guest never gets a favourites adapter, so getAdapter stays null rather than reporting
        // zero rows.
        assertNull(((RecyclerView) home.findViewById(R.id.rvFavouriteModel)).getAdapter());
    }
}
