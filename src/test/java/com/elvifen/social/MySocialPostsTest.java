/*
 * Tests the account's "my social posts" list, opened from the rlSocialPost row. setUp creates two
 * members, and the tests make posts by both so the list must keep only the logged-in member's
 * posts. The first test checks the order (newest first), the share intent, the comment count and
 * the comments screen. The second test checks the empty view for a member with no posts of their
 * own.
 */
package com.elvifen.social;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.activity.SocialListActivity;
import com.elvifen.activity.ViewCommentsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySocialPostsTest {

    private String me;
    private String other;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Cy Me", "Female", "Female Models");
        other = Server.member("Bo Other", "Male", "Male Models");
    }

    @Test
    public void myPostsListMineAndOpenAPostsComments() {
        Server.social(me, "mine-old");
        Server.social(other, "theirs");
        String newest = Server.social(me, "mine-new");
        // Social id "3" is the third post created, mine-new; the first row's "View all 1 comments"
        // relies on that.
        Server.post("/post.php", "action", "post-social-comment", "member_id", other, "social_id", "3", "comment", "Lovely");

        SocialListActivity list = Account.open(me, R.id.rlSocialPost);
        RecyclerView rv = list.findViewById(R.id.rvListing);
        Server.await(() -> rv.getAdapter() != null);
        // Only the two posts by me are listed; the other member's post is left out.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Cy Me", text(row(rv, 0), R.id.tvName));
        row(rv, 0).findViewById(R.id.ivShare).performClick();
        // Share starts a chooser, and the send intent inside it carries the newest photo, which
        // shows that row 0 is the newest post.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(newest), share.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals("View all 1 comments", text(row(rv, 0), R.id.tvViewComments));
        row(rv, 0).findViewById(R.id.llViewsComments).performClick();
        ViewCommentsActivity comments = Screens.next(list);
        RecyclerView reviews = comments.findViewById(R.id.rvReviews);
        assertEquals(1, reviews.getAdapter().getItemCount());
        // The comments screen shows the commenter's name, not the post author's.
        assertEquals("Bo Other", text(row(reviews, 0), R.id.tvName));
        assertEquals("Lovely", text(row(reviews, 0), R.id.tvComments));
    }

    @Test
    public void memberWithoutPostsSeesTheEmptyView() {
        Server.social(other, "theirs");
        SocialListActivity list = Account.open(me, R.id.rlSocialPost);
        // With no posts of their own, the member sees the empty view and the list container is
        // hidden.
        Server.await(() -> list.findViewById(R.id.no_notification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.llListing).getVisibility());
    }
}
