/*
 * Drives the change-password screen for one signed-in member and checks what the server accepts
 * afterwards. Each test calls Server.reset(), creates the member and opens the screen through its
 * account row. It then fills the old, new and confirm fields and taps reset. For an accepted
 * change it checks that the member is logged out, that the splash screen opens and which password
 * now logs in. For a refused change it checks that nothing moved.
 */
package com.elvifen.profile;

import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.ChangePasswordActivity;
import com.elvifen.activity.SplashActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Id returned by Server.member; tests compare it with the id DataManager holds for the
     * signed-in member.
     */
    private String me;
    private ChangePasswordActivity screen;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Mia Stone", "Female", "Female Models");
        // Account.open is given both the member and the rlChangePassword row, and returns the
        // ChangePasswordActivity it leads to.
        screen = Account.open(me, R.id.rlChangePassword);
    }

    /**
     * The arguments map in order to the old, new and confirm fields, and then btnReset is tapped,
     * so each call is one full submit.
     */
    private void reset(String old, String fresh, String confirm) {
        type(screen, R.id.etOldPassword, old, R.id.etNewPassword, fresh, R.id.etConfirmPassword, confirm);
        screen.findViewById(R.id.btnReset).performClick();
    }

    /**
     * Posts this member's email to the login endpoint and returns the "status" string; the tests
     * expect only "success" or "failed".
     */
    private static String login(String password) {
        return Server.post("/login.php", "email", "mia.stone@example.com", "password", password).get("status")
                .getAsString();
    }

    @Test
    public void theRightOldPasswordChangesItAndLogsOut() {
        reset("secret1", "newpass9", "newpass9");
        // The reply is handled later, so the test blocks until the screen finishes before it reads
        // the logged-out state.
        Server.await(screen::isFinishing);
        // Logging out leaves an empty member id rather than null.
        assertEquals("", DataManager.getInstance(screen).getMemberID());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Checks both passwords against the server, so the change is known to have been stored and
        // not just shown.
        assertEquals("failed", login("secret1"));
        assertEquals("success", login("newpass9"));
    }

    @Test
    public void aWrongOldPasswordOrAMismatchedConfirmationIsRefused() {
        // The mismatch toast is read at once, with no await, before the wrong-old-password case is
        // tried.
        reset("secret1", "newpass9", "newpass8");
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        // This refusal comes back from the server, so its toast has to be awaited.
        reset("wrong", "newpass9", "newpass9");
        Server.awaitToast("The old password is incorrect");
        // After the refusal the screen stays open, the member stays signed in, no screen is
        // started and the old password still works.
        assertFalse(screen.isFinishing());
        assertEquals(me, DataManager.getInstance(screen).getMemberID());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("success", login("secret1"));
    }
}
