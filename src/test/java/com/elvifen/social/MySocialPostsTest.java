package com.elvifen.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.SocialListActivity;
import com.elvifen.activity.ViewCommentsActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySocialPostsTest {

    private String me;
    private String other;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Cy Me", "Female", "Female Models");
        other = Server.member("Bo Other", "Male", "Male Models");
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(me);
    }

    private String post(String memberId, String description) {
        return Server.post("/post.php", "action", "save-social", "member_id", memberId, "description", description,
                "@file", description + ".png").get("photo").getAsString();
    }

    /** From the member home through the account screen to "social posts". */
    private static SocialListActivity myPosts() {
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        home.findViewById(R.id.imgProfile).performClick();
        Activity account = Screens.next(home);
        account.findViewById(R.id.rlSocialPost).performClick();
        return Screens.next(account);
    }

    private static View row(RecyclerView rv, int i) {
        Server.await(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void myPostsListMineAndOpenAPostsComments() {
        post(me, "mine-old");
        post(other, "theirs");
        String newest = post(me, "mine-new");
        Server.post("/post.php", "action", "post-social-comment", "member_id", other, "social_id", "3", "comment", "Lovely");

        SocialListActivity list = myPosts();
        RecyclerView rv = list.findViewById(R.id.rvListing);
        Server.await(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Cy Me", text(row(rv, 0), R.id.tvName));
        row(rv, 0).findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(newest), share.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals("View all 1 comments", text(row(rv, 0), R.id.tvViewComments));
        row(rv, 0).findViewById(R.id.llViewsComments).performClick();
        ViewCommentsActivity comments = Screens.next(list);
        RecyclerView reviews = comments.findViewById(R.id.rvReviews);
        assertEquals(1, reviews.getAdapter().getItemCount());
        assertEquals("Bo Other", text(row(reviews, 0), R.id.tvName));
        assertEquals("Lovely", text(row(reviews, 0), R.id.tvComments));
    }

    @Test
    public void memberWithoutPostsSeesTheEmptyView() {
        post(other, "theirs");
        SocialListActivity list = myPosts();
        Server.await(() -> list.findViewById(R.id.no_notification).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.llListing).getVisibility());
    }
}
