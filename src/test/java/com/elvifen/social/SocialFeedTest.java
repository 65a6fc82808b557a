/*
 * Tests the Social tab on the member home. It covers paging ten posts at a time, the like and
 * dislike counts and icons, the zoom dialog, sharing, retrying a page after a network failure,
 * resetting to page 1 when the tab is opened again, and the login prompt for a guest. setUp
 * creates an author with a profile photo. socialTab logs the given member in, or leaves it as a
 * guest, opens the tab and waits for rows. scrollToBottom gives the scroll view a fixed 480 by 800
 * layout, so scrolling actually moves it and can trigger the next page.
 */
package com.elvifen.social;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.LoginDialog;
import com.elvifen.Util.ZoomViewDialog;
import com.elvifen.networkinh.WebApi;
import com.elvifen.support.Account;
import com.elvifen.support.Photos;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialFeedTest {

    private String author;
    /**
     * The URL the upload returned; the feed row's profile image must show this same URL.
     */
    private String authorPhoto;
    private MemberHomeActivity home;

    @Before
    public void setUp() {
        Server.reset();
        author = Server.member("Ana Author", "Female", "Female Models");
        authorPhoto = Server.post("/registar/register.php", "action", "upload-profile-photo", "member_id", author,
                "@file", "face.png").get("photo").getAsString();
    }

    /** Opens the member home as the given member (null: a guest) and its Social tab. */
    private RecyclerView socialTab(String memberId) {
        // With null, no member id is stored, so the home opens as a guest.
        if (memberId != null) {
            Account.logIn(memberId);
        }
        home = Account.home();
        home.findViewById(R.id.tvSocial).performClick();
        RecyclerView rv = home.findViewById(R.id.rvSocialListing);
        Server.await(() -> rows(rv) > 0);
        return rv;
    }

    private static int drawable(View row, int id) {
        // Returns the resource id the icon's drawable was created from, so the tests can tell a
        // filled like or dislike icon from an outline one.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Scrolls the feed, on a screen 800 pixels high, from its top to its bottom. */
    private void scrollToBottom() {
        NestedScrollView scroll = home.findViewById(R.id.nestedScroll);
        // Without an exact measure and layout the scroll view has no height, and scrollTo would
        // not move it.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        // Going to the top first makes the next scrollTo a real change even if the view already
        // sits at the bottom, so a second call still triggers loading.
        scroll.scrollTo(0, 0);
        // The bottom offset is the content height minus the 800-pixel screen; for example,
        // 3000-pixel content gives 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - 800);
    }

    @Test
    public void feedShowsPostsLikesAndSharesPageByPage() {
        // Ten old posts plus the newest make 11, so the first page of 10 leaves one post for page
        // 2.
        for (int i = 1; i <= 10; i++) {
            Server.social(author, "old" + i);
        }
        String photo = Server.social(author, "newest");
        String other = Server.member("Bo Other", "Male", "Male Models");
        String me = Server.member("Cy Me", "Female", "Female Models");
        // Post 11 is the newest. One like from the other member and one dislike from me give "1
        // likes", "1 dislikes" and a filled dislike icon for me.
        Server.post("/post.php", "action", "social-like-dislike", "social_id", "11", "member_id", other, "tag", "like");
        Server.post("/post.php", "action", "social-like-dislike", "social_id", "11", "member_id", me, "tag", "dislike");

        RecyclerView rv = socialTab(me);
        assertEquals(10, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        assertEquals("Ana Author", text(row, R.id.tvName));
        assertEquals("Female Models", text(row, R.id.tvCategory));
        assertEquals(photo, Photos.shown(row.findViewById(R.id.shapeableImageView)));
        assertEquals(authorPhoto, Photos.shown(row.findViewById(R.id.imgProfile)));
        assertEquals("1 likes", text(row, R.id.tvLikes));
        assertEquals("1 dislikes", text(row, R.id.tvDisLikes));
        assertEquals(R.drawable.like, drawable(row, R.id.ivLike));
        assertEquals(R.drawable.dislike_filled, drawable(row, R.id.ivDisLike));

        // Like: my dislike turns into a like and the feed reloads with the new counts.
        row.findViewById(R.id.ivLike).performClick();
        // The feed reloads after the tap, so row 0 is looked up again each time instead of reusing
        // the old row view.
        Server.await(() -> "2 likes".equals(text(row(rv, 0), R.id.tvLikes)));
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        assertEquals("0 dislikes", text(row(rv, 0), R.id.tvDisLikes));
        assertEquals(R.drawable.like_filled, drawable(row(rv, 0), R.id.ivLike));
        assertEquals(R.drawable.dislike, drawable(row(rv, 0), R.id.ivDisLike));

        // The photo opens the zoom dialog; share sends the post's photo through the chooser.
        row(rv, 0).findViewById(R.id.shapeableImageView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZoomViewDialog);
        row(rv, 0).findViewById(R.id.ivShare).performClick();
        // Share starts an ACTION_CHOOSER intent that wraps the ACTION_SEND intent carrying the
        // post's photo.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Scrolling to the bottom brings the next page; when the network fails, the loading bar
        // goes and the next try asks for that page again.
        String api = WebApi.WEB_SERVICE_BASE_URL;
        // Nothing listens on port 1 of the loopback address, so the page request fails; the real
        // base URL is restored in finally so later requests reach the server.
        WebApi.WEB_SERVICE_BASE_URL = "http://127.0.0.1:1";
        try {
            scrollToBottom();
            // After the failure, the test waits for the loading bar to be hidden.
            Server.await(() -> home.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        } finally {
            WebApi.WEB_SERVICE_BASE_URL = api;
        }
        // Scrolling again asks for page 2 once more; it brings the eleventh post, "old1", by the
        // same author.
        scrollToBottom();
        Server.await(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("Ana Author", text(row(rv, 10), R.id.tvName));

        // Back on the Social tab the feed starts again at page 1.
        home.findViewById(R.id.tvModels).performClick();
        home.findViewById(R.id.tvSocial).performClick();
        // Leaving the tab and opening it again drops back to the first ten posts.
        Server.await(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void guestIsAskedToLogInBeforeLiking() {
        Server.social(author, "first");
        RecyclerView rv = socialTab(null);
        // A guest tapping dislike gets the login dialog instead of a vote.
        row(rv, 0).findViewById(R.id.ivDisLike).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
