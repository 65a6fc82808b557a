package com.elvifen.member;

import static com.elvifen.support.ProfileScreens.get;
import static com.elvifen.support.ProfileScreens.row;
import static com.elvifen.support.ProfileScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.IamFollowingActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.activity.MyFollowersActivity;
import com.elvifen.fragment.MyAccountActivity;
import com.elvifen.support.ProfileScreens;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: follow a member; they see me among their followers and can remove me; I see them in whom I follow. */
@RunWith(RobolectricTestRunner.class)
public class FollowMemberTest {

    private String me, ann;

    @Before
    public void setUp() {
        Server.reset();
        me = Server.member("Me Viewer", "Male", "Actor");
        ann = Server.member("Ann Model", "Female", "Female Models");
        logIn(me);
    }

    private static void logIn(String id) {
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(id);
    }

    /** Home, the account screen, then one of its entries. */
    private static <T extends Activity> T fromAccount(int entry) {
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        home.findViewById(R.id.imgProfile).performClick();
        MyAccountActivity account = Screens.next(home);
        account.findViewById(entry).performClick();
        return Screens.next(account);
    }

    private static View firstRow(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rvFollowers);
        Server.await(() -> rows.getAdapter() != null);
        return row(rows, 0);
    }

    private static void awaitProfileOf(MembershipDetailsActivity profile, String name) {
        Server.await(() -> name.equals(text(profile.getWindow().getDecorView(), R.id.tvName)));
    }

    @Test
    public void aFollowShowsInWhomIFollowAndInTheirFollowersWhoCanRemoveMe() {
        MembershipDetailsActivity profile = ProfileScreens.open("Ann Model");
        profile.findViewById(R.id.btnFollow).performClick();
        Server.await(() -> "1".equals(text(profile.getWindow().getDecorView(), R.id.tvFollowers)));
        assertEquals("You now follow Ann Model", ShadowToast.getTextOfLatestToast());

        IamFollowingActivity following = fromAccount(R.id.rlMyFollowing);
        View followed = firstRow(following);
        assertEquals("Ann Model", text(followed, R.id.tvTitle));
        followed.findViewById(R.id.cvContent).performClick();
        awaitProfileOf(Screens.next(following), "Ann Model");

        logIn(ann);
        MyFollowersActivity followers = fromAccount(R.id.rlMyFollowers);
        View follower = firstRow(followers);
        assertEquals("Me Viewer", text(follower, R.id.tvTitle));
        follower.findViewById(R.id.cvContent).performClick();
        awaitProfileOf(Screens.next(followers), "Me Viewer");
        follower.findViewById(R.id.btnUnFollow).performClick();
        Server.await(() -> followers.findViewById(R.id.rl_no_notification).getVisibility() == View.VISIBLE);
        assertEquals("Follower removed", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", get("qs=follower&member_id=" + ann));
    }

    @Test
    public void followingTwiceOrRemovingAFollowerAlreadyGoneShowsTheServersRefusal() {
        MembershipDetailsActivity profile = ProfileScreens.open("Ann Model");
        profile.findViewById(R.id.btnFollow).performClick();
        Server.await(() -> "1".equals(text(profile.getWindow().getDecorView(), R.id.tvFollowers)));
        profile.findViewById(R.id.btnFollow).performClick();
        Server.await(() -> "You already follow Ann Model".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(profile.getWindow().getDecorView(), R.id.tvFollowers));

        logIn(ann);
        MyFollowersActivity followers = fromAccount(R.id.rlMyFollowers);
        View follower = firstRow(followers);
        Server.post("/post.php", "action", "remove-follower", "followed", ann, "follower", me);
        follower.findViewById(R.id.btnUnFollow).performClick();
        Server.await(() -> "This member does not follow you".equals(ShadowToast.getTextOfLatestToast()));
    }
}
