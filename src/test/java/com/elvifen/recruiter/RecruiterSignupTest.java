/*
 * Tests recruiter sign-up, which runs over three screens (credentials, location, then personal and
 * company details) and is started from the chooser. signUp drives all three screens and returns
 * the last one, because the registration result appears there. The first test checks the success
 * toast and the login screen, then logs in and posts a casting directly on the server to show that
 * the company was saved in the company field. The second test shows that an email differing only
 * in case is refused, and that going back and forward keeps what was typed on each screen.
 */
package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.first;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvifen.R;
import com.elvifen.activity.RecruiterLoginActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecruiterSignupTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    /** From the chooser's "associate" button through the sign-up's steps; returns the last step. */
    private static Activity signUp(String email) {
        // Screens.chosen taps the chooser's associate button and then the sign-up link, and
        // returns the credentials screen.
        Activity signup = Screens.chosen(R.id.btnAssociate, R.id.tvSignUp);
        type(signup, R.id.etEmail, email, R.id.etMobileNumber, "9800000001", R.id.etWhatApp, "9800000002",
                R.id.etPassword, "secret1");
        signup.findViewById(R.id.btnSignup).performClick();
        // Each button starts the next step, and Screens.next returns the screen it started.
        Activity location = Screens.next(signup);
        type(location, R.id.etAddress, "1 Film Road", R.id.etCountry, "India", R.id.etState, "Maharashtra",
                R.id.etCity, "Mumbai");
        location.findViewById(R.id.btnContinue).performClick();
        Activity info = Screens.next(location);
        type(info, R.id.etName, "Rhea Kapoor", R.id.etOccupation, "Casting director", R.id.etCompany, "Reel Works",
                R.id.etWebsit, "https://reel.example", R.id.etAbout, "Films and ads");
        info.findViewById(R.id.btnContinue).performClick();
        return info;
    }

    @Test
    public void signUpFromTheChooserSavesTheRecruiterAndOpensTheLogin() {
        Activity info = signUp("rhea@example.com");
        // Registration finishes asynchronously, so the test waits until the details screen has
        // started its next screen.
        Server.await(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.next(info) instanceof RecruiterLoginActivity);
        // The details went under their own names: a casting the recruiter posts shows the company.
        String id = Server.post("/post.php", "action", "recruiter-login", "email", "rhea@example.com",
                "password", "secret1").get("recruiter_id").getAsString();
        // A casting saved under the new recruiter's id picks up the company that was entered at
        // sign-up.
        Server.post("/post.php", "action", "save-casting", "recruiter_id", id, "title", "Lead");
        assertEquals("Reel Works", first("casting").get("company").getAsString());
    }

    @Test
    public void backKeepsWhatWasEnteredAndARegisteredEmailIsRefused() {
        Activity info = signUp("rhea@example.com");
        // getNextStartedActivity takes this intent off the queue, so a second sign-up starts from
        // a clean queue.
        Server.await(() -> shadowOf(info).getNextStartedActivity() != null);

        // The same address in upper case must still be refused, so the duplicate check does not
        // depend on case.
        Activity again = signUp("RHEA@example.com");
        Server.awaitToast("This email is already registered");
        assertNull(shadowOf(again).getNextStartedActivity());

        again.onBackPressed();
        // Back starts the location screen, and its fields still hold the values from the second
        // sign-up.
        Activity location = Screens.next(again);
        assertEquals("Mumbai", text(location, R.id.etCity));
        assertEquals("1 Film Road", text(location, R.id.etAddress));
        location.onBackPressed();
        Activity first = Screens.next(location);
        assertEquals("RHEA@example.com", text(first, R.id.etEmail));
        assertEquals("secret1", text(first, R.id.etPassword));
        // Going forward again from the first screen shows the location values entered earlier.
        first.findViewById(R.id.btnSignup).performClick();
        assertEquals("Maharashtra", text(Screens.next(first), R.id.etState));
    }
}
