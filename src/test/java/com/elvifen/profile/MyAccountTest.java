/*
 * Checks the account screen in two states. For a member, the name and profile photo load, My
 * Profile opens that member's profile, and each other row opens its own screen. For a guest, given
 * an empty member id, only the login panel shows and its button starts the choose screen.
 */
package com.elvifen.profile;

import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elvifen.R;
import com.elvifen.activity.ChangePasswordActivity;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.IamFollowingActivity;
import com.elvifen.activity.MyFollowersActivity;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.activity.SocialListActivity;
import com.elvifen.fragment.MyAccountActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Photos;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void accountShowsTheMemberAndOpensItsRows() {
        String me = Server.member("Mia Stone", "Female", "Female Models");
        // Account.open with only a member id returns the account screen itself.
        MyAccountActivity account = Account.open(me);
        TextView name = account.findViewById(R.id.tvName);
        // The name is filled once the server replies, so the test waits for any text before
        // comparing it.
        Server.await(() -> name.length() > 0);
        assertEquals("Mia Stone", name.getText().toString());
        // Photos.shown gives the address the image view loaded; only its file-name ending is
        // checked.
        assertTrue(Photos.shown(account.findViewById(R.id.imgProfile)).endsWith("me.png"));

        account.findViewById(R.id.rlMyProfile).performClick();
        ProfileViewActivity profile = Account.loaded(Screens.next(account));
        assertEquals("Mia Stone", text(profile, R.id.tvName));
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], so both
        // must keep the same length and order.
        int[] rows = {R.id.rlChangePassword, R.id.rlSocialPost, R.id.rlMyFollowers, R.id.rlMyFollowing};
        Class<?>[] screens = {ChangePasswordActivity.class, SocialListActivity.class, MyFollowersActivity.class,
                IamFollowingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            account.findViewById(rows[i]).performClick();
            // The account screen stays open, so each tap is read as the next screen it starts.
            assertEquals(screens[i], Screens.next(account).getClass());
        }
    }

    @Test
    public void aGuestSeesTheLoginButton() {
        // An empty member id opens the screen as a guest.
        MyAccountActivity account = Account.open("");
        assertEquals(View.VISIBLE, account.findViewById(R.id.llLogin).getVisibility());
        // The guest sees the login panel and no content.
        assertEquals(View.GONE, account.findViewById(R.id.svContent).getVisibility());
        account.findViewById(R.id.btnLogin).performClick();
        assertEquals(ChooseActivity.class.getName(),
                shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
