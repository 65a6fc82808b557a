/*
 * Tests recruiter login through the chooser's login screen against a recruiter registered on the
 * Server. A correct password must store the server's recruiter id and open the recruiter home. A
 * wrong password must show the server's message, start no screen and leave the stored id empty.
 */
package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.login;
import static com.elvifen.support.Server.recruiter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvifen.Util.DataManager;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecruiterLoginTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void loginStoresTheRecruiterAndOpensTheRecruiterHome() {
        String id = recruiter("rhea@example.com");
        Activity login = login("rhea@example.com", "secret1");
        // peekNextStartedActivity leaves the intent in place, so Screens.next can still read it
        // below.
        Server.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(id, DataManager.getInstance(login).getRecruiterID());
        assertTrue(Screens.next(login) instanceof RecruiterHomeActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        recruiter("rhea@example.com");
        Activity login = login("rhea@example.com", "wrong");
        Server.awaitToast("Incorrect password");
        // getNextStartedActivity returns null, which shows that no screen was started after the
        // refused login.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", DataManager.getInstance(login).getRecruiterID());
    }
}
