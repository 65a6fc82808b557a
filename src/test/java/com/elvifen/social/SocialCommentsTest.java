package com.elvifen.social;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.support.Account;
import com.elvifen.support.Server;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test starts from an emptied server, where Ana has one post and Cy is the logged-in viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialCommentsTest {

    private String other;

    @Before
    public void setUp() {
        Server.reset();
        String author = Server.member("Ana Author", "Female", "Female Models");
        other = Server.member("Bo Other", "Male", "Male Models");
        // The only post, so social_id "1" refers to it.
        Server.social(author, "first");
        // The viewer is a third member, so a comment's name shows who posted it.
        Account.logIn(Server.member("Cy Me", "Female", "Female Models"));
    }

    /** The feed's first post, on the member home's Social tab. */
    private static View firstPost() {
        MemberHomeActivity home = Account.home();
        home.findViewById(R.id.tvSocial).performClick();
        return row(home.findViewById(R.id.rvSocialListing), 0);
    }

    @Test
    public void sheetTakesThePostsFirstCommentAndAReply() {
        firstPost().findViewById(R.id.ivComment).performClick();
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(R.id.rvComments);
        EditText input = sheet.findViewById(R.id.etComments);
        // Layout runs only once the main looper idles; a width above zero means the input was laid
        // out in the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input.getWidth() > 0);

        input.setText("Lovely");
        sheet.findViewById(R.id.llSend).performClick();
        Server.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("Comment posted", ShadowToast.getTextOfLatestToast());
        assertEquals("Cy Me", text(row(rv, 0), R.id.tvName));
        assertEquals("Lovely", text(row(rv, 0), R.id.tvComments));
        // The input is cleared after a comment is posted.
        assertEquals("", input.getText().toString());

        View comment = row(rv, 0);
        comment.findViewById(R.id.tvReply).performClick();
        assertEquals(View.VISIBLE, comment.findViewById(R.id.llReply).getVisibility());
        ((EditText) comment.findViewById(R.id.etReply)).setText("Agreed");
        comment.findViewById(R.id.btnReply).performClick();
        // The row is read again, because the list may have rebound after the reply was sent.
        RecyclerView replies = row(rv, 0).findViewById(R.id.rvReply);
        Server.await(() -> replies.getAdapter().getItemCount() == 1);
        assertEquals("Reply posted", ShadowToast.getTextOfLatestToast());
        assertEquals("Agreed", text(row(replies, 0), R.id.tvComments));
    }

    @Test
    public void sheetShowsOthersCommentsAndRefusesAnEmptyCommentOrReply() {
        // The comment is posted before the feed loads, so the post shows its count.
        Server.post("/post.php", "action", "post-social-comment", "member_id", other, "social_id", "1", "comment", "Lovely");
        View post = firstPost();
        assertEquals("View all 1 comments", text(post, R.id.tvViewComments));
        post.findViewById(R.id.llViewsComments).performClick();
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View comment = row(sheet.findViewById(R.id.rvComments), 0);
        assertEquals("Bo Other", text(comment, R.id.tvName));
        assertEquals("Lovely", text(comment, R.id.tvComments));

        // An empty comment is refused with a toast.
        sheet.findViewById(R.id.llSend).performClick();
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        // Reply opens the reply box; sending it empty is refused.
        comment.findViewById(R.id.tvReply).performClick();
        comment.findViewById(R.id.btnReply).performClick();
        assertEquals("Please add a reply", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyDraftStaysWithItsCommentWhenTheListScrolls() {
        // Eight comments, so the sheet has to scroll to bind position 5, and row views may be
        // reused for other comments.
        for (int i = 0; i < 8; i++) {
            Server.post("/post.php", "action", "post-social-comment", "member_id", other, "social_id", "1", "comment", "C" + i);
        }
        firstPost().findViewById(R.id.llViewsComments).performClick();
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rvComments);
        View comment = row(rv, 0);
        comment.findViewById(R.id.tvReply).performClick();
        ((EditText) comment.findViewById(R.id.etReply)).setText("Agreed");

        // Scroll 50 pixels at a time until position 5 is bound.
        while (rv.findViewHolderForAdapterPosition(5) == null) {
            rv.scrollBy(0, 50);
        }
        View later = row(rv, 5);
        assertEquals("C5", text(later, R.id.tvComments));
        // The open box and the draft belong to comment 0, so row 5 must show a closed, empty reply
        // box.
        assertEquals(View.GONE, later.findViewById(R.id.llReply).getVisibility());
        assertEquals("", text(later, R.id.etReply));
    }
}
