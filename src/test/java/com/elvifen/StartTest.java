/*
 * Checks where the launcher's splash leads and what the chooser offers. afterSplash asserts
 * nothing starts early, advances the main looper three seconds, then returns the started screen.
 * The IDs in DataManager decide the route: none gives the chooser, a recruiter ID the recruiter
 * home, and a member ID the member home. LogoutTest reuses the package-visible afterSplash on a
 * splash it did not build itself.
 */
package com.elvifen;

import static com.elvifen.support.Fields.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvifen.Util.DataManager;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.MemberLoginActivity;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.activity.RecruiterLoginActivity;
import com.elvifen.activity.SplashActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start (splash) and the chooser it leads a new user to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void splashOpensTheChooserForANewUserAndTheHomeOfWhoeverIsLoggedIn() {
        assertEquals(ChooseActivity.class, afterSplash().getClass());

        // IDs are written straight into the app's storage instead of logging in, so only the
        // splash's routing is under test.
        DataManager stored = DataManager.getInstance(RuntimeEnvironment.getApplication());
        stored.setRecruiterId(Server.recruiter("rita@example.com"));
        assertEquals(RecruiterHomeActivity.class, afterSplash().getClass());

        // Stored on top of the recruiter ID set above; the splash must then open the member home.
        stored.setMemberId(Server.member("Ann Lee", "Female", "Female Models"));
        assertEquals(MemberHomeActivity.class, afterSplash().getClass());
    }

    @Test
    public void chooserOpensTheGuestHomeTheMemberLoginOrTheRecruiterLoginUnderABannerWithoutAnAd() {
        int[] options = {R.id.tvSkip, R.id.btnMember, R.id.btnAssociate};
        Class<?>[] screens = {MemberHomeActivity.class, MemberLoginActivity.class, RecruiterLoginActivity.class};
        // A fresh chooser per option, because each click finishes the one it was on.
        for (int i = 0; i < options.length; i++) {
            ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
            ViewGroup banner = choose.findViewById(R.id.adView);
            assertTrue(banner instanceof AdView);
            // The banner view is present but holds no child views, so no ad is shown.
            assertEquals(0, banner.getChildCount());
            click(choose, options[i]);
            assertEquals(screens[i], Screens.next(choose).getClass());
            assertTrue(choose.isFinishing());
        }
        // Skipping as a guest stores no member.
        assertEquals("", DataManager.getInstance(RuntimeEnvironment.getApplication()).getMemberID());
    }

    /** Opens the launcher's splash and the screen it chose once its pause ran out. */
    private static Activity afterSplash() {
        return afterSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The screen an open splash chose once its pause ran out. */
    static Activity afterSplash(Activity splash) {
        assertTrue(splash instanceof SplashActivity);
        // Nothing may start before the pause ends.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Three seconds of looper time let the splash's delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return Screens.next(splash);
    }
}
