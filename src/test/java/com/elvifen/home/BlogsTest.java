/*
 * Checks the blog tab of the member home. blog posts a blog for the recruiter made in setUp and
 * returns its ID; openBlogs opens the home, switches to the blog tab and waits until either the
 * list has an adapter or the empty view shows, returning the first card or null. Visit and Read
 * more open a browser intent only for web links; any other link gives a toast and starts nothing.
 */
package com.elvifen.home;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.support.Account;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BlogsTest {

    private MemberHomeActivity home;
    private String recruiter;

    @Before
    public void setUp() {
        Server.reset();
        recruiter = Server.recruiter("rita@studio.com");
    }

    /**
     * Posts through the server's save-blog action with every blog field filled; the @ names are
     * passed as given.
     */
    private String blog(String title, String link) {
        return Server.post("/post.php", "action", "save-blog", "recruiter_id", recruiter, "title", title,
                "short_description", "How to walk", "description", "Walk tall.", "link", link,
                "author", "Rita", "designation", "Casting director", "@photo", "rita.png", "@banner", "ramp.png")
                .get("id").getAsString();
    }

    private View openBlogs() {
        home = Account.home();
        tab(home, R.id.nav_blog);
        RecyclerView list = home.findViewById(R.id.rvBlogs);
        // Either outcome ends the wait, since the list is loaded from the server and may be empty.
        Server.await(() -> list.getAdapter() != null || home.findViewById(R.id.rl_no_notification).isShown());
        // No adapter means the empty view was shown instead.
        return list.getAdapter() == null ? null : row(list, 0);
    }

    @Test
    public void visitAndReadMoreOpenTheBlogsLinksInABrowser() {
        String id = blog("Ramp basics", "https://rita.example.com");
        View card = openBlogs();
        assertEquals("Ramp basics", text(card, R.id.tvHeading));
        assertEquals("Rita", text(card, R.id.tvTitle));

        card.findViewById(R.id.tvVisit).performClick();
        // Visit opens the blog's own link in a view intent.
        Intent visit = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("https://rita.example.com", visit.getDataString());
        card.findViewById(R.id.tvReadMore).performClick();
        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        // Read more opens the blog's page on the server, built from the base URL and the ID
        // returned by blog.
        assertEquals(StandInServer.baseUrl() + "/blogs/" + id, read.getDataString());
    }

    @Test
    public void noBlogsShowTheEmptyViewAndAVisitLinkThatIsNotAWebLinkStaysClosed() {
        assertNull(openBlogs());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_no_notification).getVisibility());

        // A link without a scheme is refused as not a web link.
        blog("Ramp basics", "rita.example.com");
        openBlogs().findViewById(R.id.tvVisit).performClick();
        assertEquals("No a valid link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A blog with no text of its own reads more at its link, here not a web link either.
        Server.post("/post.php", "action", "save-blog", "recruiter_id", recruiter, "title", "Poses",
                "link", "rita.example.com");
        // This blog has neither short nor full description, so Read more goes by its link, which
        // fails the same check.
        openBlogs().findViewById(R.id.tvReadMore).performClick();
        // No browser opens; the same toast is shown.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No a valid link", ShadowToast.getTextOfLatestToast());
    }
}
