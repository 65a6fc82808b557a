package com.elvifen.support;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.fragment.MyAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A member's screens as the app opens them: the member home, the account, their own and others' profiles. */
public final class Account {

    private Account() {
    }

    /** Stores the member as logged in; returns the id. */
    public static String logIn(String memberId) {
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(memberId);
        return memberId;
    }

    /** The member home, as whoever is logged in (or a guest). */
    public static MemberHomeActivity home() {
        return Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
    }

    /** Logs the member in ("": a guest) and opens the account from the member home's picture. */
    public static MyAccountActivity open(String memberId) {
        logIn(memberId);
        MemberHomeActivity home = home();
        // The tap on the profile picture must start the account screen at once, since Screens.next
        // fails rather than waits when nothing was started.
        home.findViewById(R.id.imgProfile).performClick();
        return Screens.next(home);
    }

    /** Opens the account as the member and taps one of its rows; returns the screen it opens. */
    public static <T extends Activity> T open(String memberId, int row) {
        MyAccountActivity account = open(memberId);
        account.findViewById(row).performClick();
        return Screens.next(account);
    }

    /** Opens "My profile" from the account and waits until its details and castings arrived. */
    public static ProfileViewActivity profile(String memberId) {
        return loaded(open(memberId, R.id.rlMyProfile));
    }

    /** Waits until a profile screen has its details and applied castings. */
    public static ProfileViewActivity loaded(ProfileViewActivity profile) {
        TextView name = profile.findViewById(R.id.tvName);
        View casting = profile.findViewById(R.id.castingProgress);
        View details = profile.findViewById(R.id.dialog_progress_progress_bar);
        // Details and castings load separately, so all three checks must hold: a filled name alone
        // can leave the castings still loading.
        Server.await(() -> name.length() > 0 && casting.getVisibility() == View.GONE
                && details.getVisibility() == View.GONE);
        return profile;
    }

    /** Opens the home screen, taps the named member's card in the models grid and waits for their profile. */
    public static MembershipDetailsActivity profileOf(String name) {
        MemberHomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> rows(grid) > 0);
        int i = 0;
        // There is no bound here: once i passes the last row, row() waits 10 s for a holder that
        // never comes and fails, so a name that is not in the grid fails the test.
        while (!name.equals(text(row(grid, i), R.id.tvName))) {
            i++;
        }
        row(grid, i).findViewById(R.id.card_view).performClick();
        // The new screen fetches the member itself, so it is not ready until shows() has seen the
        // name.
        return shows(Screens.next(home), name);
    }

    /** Waits until the profile shows the member's name. */
    public static MembershipDetailsActivity shows(MembershipDetailsActivity profile, String name) {
        Server.await(() -> name.equals(text(profile, R.id.tvName)));
        return profile;
    }
}
