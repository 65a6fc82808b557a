/*
 * Tests the recruiter home screen: the dashboard counters, back navigation with the exit dialog,
 * and logout. setUp registers a recruiter and logs in through the screens. The counter test adds
 * castings, a show and a blog straight to the server, including a casting by a second recruiter,
 * and then leaves the home tab and returns so the counts load again. The logout test follows the
 * app from the home screen to the splash screen and then to the chooser.
 */
package com.elvifen.recruiter;

import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.activity.SplashActivity;
import com.elvifen.recruiter.fragment.AllMediaFragment;
import com.elvifen.recruiter.fragment.RecruiterHomeFragment;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecruiterHomeTest {

    private RecruiterHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        home = RecruiterSteps.home("rhea@example.com");
    }

    @Test
    public void dashboardCountsTheRecruitersOwnPostsAndGrows() {
        // The counts arrive asynchronously, so the test polls until tvCasting reads "0" and only
        // then reads the other two counters.
        Server.await(() -> "0".equals(text(home, R.id.tvCasting)));
        assertEquals("0", text(home, R.id.tvShows));
        assertEquals("0", text(home, R.id.tvBlogs));

        // The id that login stored; the posts below are filed under it.
        String id = DataManager.getInstance(home).getRecruiterID();
        String other = Server.recruiter("dev@example.com");
        Server.post("/post.php", "action", "save-casting", "recruiter_id", id, "title", "Lead");
        Server.post("/post.php", "action", "save-casting", "recruiter_id", id, "title", "Extra");
        // This casting belongs to the other recruiter, so the expected casting count is 2 and not
        // 3.
        Server.post("/post.php", "action", "save-casting", "recruiter_id", other, "title", "Other");
        Server.post("/post.php", "action", "save-shows", "recruiter_id", id, "title", "Gala", "@banner", "b.png");
        Server.post("/post.php", "action", "save-blog", "recruiter_id", id, "title", "Tips", "@photo", "a.png",
                "@banner", "b.png");
        // Switching to the cast tab and back to home makes the home fragment load the counts
        // again; without this the counters would still show the earlier zeros.
        tab(home, R.id.nav_cast);
        tab(home, R.id.nav_home);
        Server.await(() -> "2".equals(text(home, R.id.tvCasting)));
        assertEquals("1", text(home, R.id.tvShows));
        assertEquals("1", text(home, R.id.tvBlogs));
    }

    @Test
    public void mediaTabOpensAndBackReturnsHomeThenAsksBeforeLeaving() {
        tab(home, R.id.nav_all_media);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AllMediaFragment);
        home.onBackPressed();
        // Idling the main looper runs the pending fragment transaction that back started before
        // the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecruiterHomeFragment);

        // A second back, now on the home fragment, opens the exit dialog instead of leaving, and
        // its submit button finishes the activity.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnSubmit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutClearsTheRecruiterAndReturnsToTheChooser() {
        home.findViewById(R.id.ivLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogOut).performClick();
        // Logging out leaves an empty recruiter id rather than the old one.
        assertEquals("", DataManager.getInstance(home).getRecruiterID());
        assertTrue(home.isFinishing());
        SplashActivity splash = Screens.next(home);
        // Advancing the main looper by three seconds lets the splash screen start its next screen,
        // which must be the chooser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Screens.next(splash) instanceof ChooseActivity);
    }
}
