package com.elvifen.member;

import static com.elvifen.support.ProfileScreens.get;
import static com.elvifen.support.ProfileScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.ProfileScreens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: send another member a message from their profile. */
@RunWith(RobolectricTestRunner.class)
public class MemberMessageTest {

    private String ann;
    private MembershipDetailsActivity profile;

    @Before
    public void setUp() {
        Server.reset();
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(Server.member("Me Viewer", "Male", "Actor"));
        ann = Server.member("Ann Model", "Female", "Female Models");
        profile = ProfileScreens.open("Ann Model");
    }

    private void send(String subject, String message) {
        ((EditText) profile.findViewById(R.id.etTitle)).setText(subject);
        ((EditText) profile.findViewById(R.id.etMessage)).setText(message);
        profile.findViewById(R.id.btnMessage).performClick();
    }

    @Test
    public void aMessageReachesTheMember() {
        send("Shoot", "Free on Monday?");
        Server.await(() -> "Message sent".equals(ShadowToast.getTextOfLatestToast()));
        String inbox = get("qs=my-messages&member_id=" + ann);
        assertTrue(inbox, inbox.contains("\"subject\":\"Shoot\",\"message\":\"Free on Monday?\""));
        assertTrue(inbox, inbox.contains("\"sent_by\":\"Me Viewer\""));
        View screen = profile.getWindow().getDecorView();
        assertEquals("", text(screen, R.id.etTitle) + text(screen, R.id.etMessage));
    }

    @Test
    public void anEmptySubjectOrMessageIsRefused() {
        send(" ", "Free on Monday?");
        assertEquals("Please enter Subject", ShadowToast.getTextOfLatestToast());
        send("Shoot", " ");
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", get("qs=my-messages&member_id=" + ann));
    }
}
