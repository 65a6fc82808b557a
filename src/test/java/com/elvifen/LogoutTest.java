/*
 * Covers the two ways a logged-in member leaves the account: the logout dialog and a password
 * change. setUp wipes the server, then writes a login flag and a mobile into the app's shared
 * DataManager before opening the account screen, so each test can see those values cleared.
 * assertCleared checks the stored member is gone and that a fresh splash then routes to the
 * chooser, reusing StartTest.afterSplash.
 */
package com.elvifen;

import static com.elvifen.support.Fields.click;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.elvifen.Util.DataManager;
import com.elvifen.Util.LogoutDialog;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.fragment.MyAccountActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * The same DataManager instance the app reads and writes, so the test sees what the screens
     * store or clear.
     */
    private DataManager stored;
    private MyAccountActivity account;

    /** A logged-in member opens the account screen from the member home's profile picture. */
    @Before
    public void setUp() {
        Server.reset();
        stored = DataManager.getInstance(RuntimeEnvironment.getApplication());
        stored.login();
        stored.setMobile("+919000000000");
        account = Account.open(Server.member("Ann Lee", "Female", "Female Models"));
    }

    @Test
    public void logoutDialogClearsTheStoredMemberAndTheSplashShowsTheChooser() {
        click(account, R.id.rlLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogoutDialog);
        // Cancel must start no screen and leave the login flag as setUp set it.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertNull(shadowOf(account).getNextStartedActivity());
        assertTrue(stored.islogin());

        click(account, R.id.rlLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogOut).performClick();
        // Logout opens the splash next, which with nothing stored must lead to the chooser.
        assertCleared(Screens.next(account));
        assertTrue(account.isFinishing());
    }

    @Test
    public void passwordChangeLogsOutAndTheSplashShowsTheChooser() {
        click(account, R.id.rlChangePassword);
        Activity change = Screens.next(account);
        type(change, "etOldPassword", "secret1", "etNewPassword", "secret2", "etConfirmPassword", "secret2");
        click(change, R.id.btnReset);
        // The splash follows the change screen, not the account screen, so the next screen is
        // taken from change.
        assertCleared(Fields.next(change));
        // The new password works at login afterwards, so the change reached the server before the
        // app logged out.
        assertEquals("success", Server.post("/login.php", "email", "ann.lee@example.com", "password", "secret2")
                .get("status").getAsString());
    }

    /**
     * The empty strings and false flag are what the getters give once the member is cleared.
     */
    private void assertCleared(Activity splash) {
        assertEquals("", stored.getMemberID());
        assertFalse(stored.islogin());
        assertEquals("", stored.getCus_mobile());
        assertTrue(StartTest.afterSplash(splash) instanceof ChooseActivity);
    }
}
