/*
 * Tests messaging Ann from her profile as a logged-in viewer. send types a subject and message and
 * presses the send button. A sent message shows up in Ann's inbox with the sender's name, and both
 * fields are cleared. A blank subject or message is refused, and nothing is stored.
 */
package com.elvifen.member;

import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Server.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvifen.R;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: send another member a message from their profile. */
@RunWith(RobolectricTestRunner.class)
public class MemberMessageTest {

    private String ann;
    private MembershipDetailsActivity profile;

    @Before
    public void setUp() {
        Server.reset();
        Account.logIn(Server.member("Me Viewer", "Male", "Actor"));
        ann = Server.member("Ann Model", "Female", "Female Models");
        profile = Account.profileOf("Ann Model");
    }

    private void send(String subject, String message) {
        // type takes id and value pairs, filling both fields in one call.
        type(profile, R.id.etTitle, subject, R.id.etMessage, message);
        profile.findViewById(R.id.btnMessage).performClick();
    }

    @Test
    public void aMessageReachesTheMember() {
        send("Shoot", "Free on Monday?");
        Server.awaitToast("Message sent");
        String inbox = get("qs=my-messages&member_id=" + ann);
        assertTrue(inbox, inbox.contains("\"subject\":\"Shoot\",\"message\":\"Free on Monday?\""));
        assertTrue(inbox, inbox.contains("\"sent_by\":\"Me Viewer\""));
        // The concatenation is empty only if both fields were cleared.
        assertEquals("", text(profile, R.id.etTitle) + text(profile, R.id.etMessage));
    }

    @Test
    public void anEmptySubjectOrMessageIsRefused() {
        // A single space is treated as empty, so the check looks at trimmed text.
        send(" ", "Free on Monday?");
        assertEquals("Please enter Subject", ShadowToast.getTextOfLatestToast());
        send("Shoot", " ");
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server, so Ann's inbox is still an empty array.
        assertEquals("[]", get("qs=my-messages&member_id=" + ann));
    }
}
