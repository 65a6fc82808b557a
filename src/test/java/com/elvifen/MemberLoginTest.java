/*
 * Checks member login reached from the chooser: valid credentials open the member home and store
 * the member's ID, login flag and mobile, while bad input is refused. The screen checks empty and
 * malformed fields itself, so those toasts are read at once; the wrong password is judged by the
 * server, so its message is awaited, and afterwards no screen may open and no member ID be stored.
 */
package com.elvifen;

import static com.elvifen.support.Fields.click;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvifen.Util.DataManager;
import com.elvifen.activity.MemberLoginActivity;
import com.elvifen.support.Fields;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberLoginTest {

    /**
     * The ID returned when setUp registers the member; login must store exactly this one.
     */
    private String id;

    @Before
    public void setUp() {
        Server.reset();
        id = Server.member("Ann Lee", "Female", "Female Models");
    }

    @Test
    public void memberLogsInFromTheChooserAndLandsOnTheHomeWithTheMemberStored() {
        Activity login = Screens.chosen(R.id.btnMember);
        type(login, "etEmail", "ann.lee@example.com", "etPassword", "secret1");
        click(login, R.id.btnLogin);
        assertTrue(Fields.next(login) instanceof MemberHomeActivity);
        assertTrue(login.isFinishing());
        DataManager stored = DataManager.getInstance(login);
        assertEquals(id, stored.getMemberID());
        assertTrue(stored.islogin());
        // The mobile is read from the server's own login reply, so the check does not depend on
        // how the member was created.
        String mobile = Server.post("/login.php", "email", "ann.lee@example.com", "password", "secret1")
                .get("mobile").getAsString();
        assertEquals(mobile, stored.getCus_mobile());
    }

    @Test
    public void loginRefusesEmptyFieldsOnTheScreenAndAWrongPasswordWithTheServersMessage() {
        // Built directly rather than through the chooser, since only its own field checks are
        // under test.
        MemberLoginActivity login = Robolectric.buildActivity(MemberLoginActivity.class).setup().get();
        click(login, R.id.btnLogin);
        // Checks run in order: email present, email valid, password present; each later click
        // fixes one more field.
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        type(login, "etEmail", "ann.lee");
        click(login, R.id.btnLogin);
        assertEquals("Please enter valid Email", ShadowToast.getTextOfLatestToast());
        type(login, "etEmail", "ann.lee@example.com");
        click(login, R.id.btnLogin);
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
        type(login, "etPassword", "wrong");
        click(login, R.id.btnLogin);
        Server.awaitToast("Incorrect password");
        // After a refused password no screen opens and the stored member ID stays empty.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", DataManager.getInstance(login).getMemberID());
    }
}
