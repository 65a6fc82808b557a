package com.elvifen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.support.Server;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        recruiter = Server.post("/post.php", "action", "save-recruiter", "email", "rita@studio.com",
                "password", "secret1", "company", "Lens Studio", "full_name", "Rita").get("recruiter_id").getAsString();
    }

    private String blog(String title, String link) {
        return Server.post("/post.php", "action", "save-blog", "recruiter_id", recruiter, "title", title,
                "short_description", "How to walk", "description", "Walk tall.", "link", link,
                "author", "Rita", "designation", "Casting director", "@photo", "rita.png", "@banner", "ramp.png")
                .get("id").getAsString();
    }

    private View openBlogs() {
        home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_blog);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rvBlogs);
        Server.await(() -> list.getAdapter() != null || home.findViewById(R.id.rl_no_notification).isShown());
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter() == null ? null : list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void visitAndReadMoreOpenTheBlogsLinksInABrowser() {
        String id = blog("Ramp basics", "https://rita.example.com");
        View card = openBlogs();
        assertEquals("Ramp basics", ((TextView) card.findViewById(R.id.tvHeading)).getText().toString());
        assertEquals("Rita", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());

        card.findViewById(R.id.tvVisit).performClick();
        Intent visit = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("https://rita.example.com", visit.getDataString());
        card.findViewById(R.id.tvReadMore).performClick();
        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        assertEquals(StandInServer.baseUrl() + "/blogs/" + id, read.getDataString());
    }

    @Test
    public void noBlogsShowTheEmptyViewAndAVisitLinkThatIsNotAWebLinkStaysClosed() {
        assertNull(openBlogs());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_no_notification).getVisibility());

        blog("Ramp basics", "rita.example.com");
        openBlogs().findViewById(R.id.tvVisit).performClick();
        assertEquals("No a valid link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
