/*
 * Tests following another member. The viewer follows Ann from her profile; the viewer's following
 * list and Ann's followers list then each show the other member, and a row opens that member's
 * profile. Ann removes the viewer from her followers, which empties her list and the server's
 * follower data. A second test makes the server refuse a repeated follow, and a removal whose
 * follow was already deleted directly through the server.
 */
package com.elvifen.member;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Server.get;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.elvifen.R;
import com.elvifen.activity.IamFollowingActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.activity.MyFollowersActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: follow a member; they see me among their followers and can remove me; I see them in whom I follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowMemberTest {

    /**
     * Ids of the logged-in viewer and the followed member, fixed by setUp.
     */
    private String me, ann;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Me Viewer", "Male", "Actor");
        ann = Server.member("Ann Model", "Female", "Female Models");
        Account.logIn(me);
    }

    /**
     * Both list screens use the rvFollowers id, so one helper reads the first row of either.
     */
    private static View firstRow(Activity list) {
        return row(list.findViewById(R.id.rvFollowers), 0);
    }

    @Test
    public void aFollowShowsInWhomIFollowAndInTheirFollowersWhoCanRemoveMe() {
        MembershipDetailsActivity profile = Account.profileOf("Ann Model");
        profile.findViewById(R.id.btnFollow).performClick();
        Server.await(() -> "1".equals(text(profile, R.id.tvFollowers)));
        assertEquals("You now follow Ann Model", ShadowToast.getTextOfLatestToast());

        // The following list is opened for the viewer's id and the followers list for Ann's.
        IamFollowingActivity following = Account.open(me, R.id.rlMyFollowing);
        View followed = firstRow(following);
        assertEquals("Ann Model", text(followed, R.id.tvTitle));
        followed.findViewById(R.id.cvContent).performClick();
        Account.shows(Screens.next(following), "Ann Model");

        MyFollowersActivity followers = Account.open(ann, R.id.rlMyFollowers);
        View follower = firstRow(followers);
        assertEquals("Me Viewer", text(follower, R.id.tvTitle));
        follower.findViewById(R.id.cvContent).performClick();
        Account.shows(Screens.next(followers), "Me Viewer");
        follower.findViewById(R.id.btnUnFollow).performClick();
        // Removing the only follower empties the list, which shows rl_no_notification.
        Server.await(() -> followers.findViewById(R.id.rl_no_notification).getVisibility() == View.VISIBLE);
        assertEquals("Follower removed", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", get("qs=follower&member_id=" + ann));
    }

    @Test
    public void followingTwiceOrRemovingAFollowerAlreadyGoneShowsTheServersRefusal() {
        MembershipDetailsActivity profile = Account.profileOf("Ann Model");
        profile.findViewById(R.id.btnFollow).performClick();
        Server.await(() -> "1".equals(text(profile, R.id.tvFollowers)));
        profile.findViewById(R.id.btnFollow).performClick();
        Server.awaitToast("You already follow Ann Model");
        // The refused second follow leaves the count at 1.
        assertEquals("1", text(profile, R.id.tvFollowers));

        MyFollowersActivity followers = Account.open(ann, R.id.rlMyFollowers);
        View follower = firstRow(followers);
        // The follow is deleted straight through the server while the row is still on screen, so
        // the button's request finds nothing to remove.
        Server.post("/post.php", "action", "remove-follower", "followed", ann, "follower", me);
        follower.findViewById(R.id.btnUnFollow).performClick();
        Server.awaitToast("This member does not follow you");
    }
}
