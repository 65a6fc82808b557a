/*
 * From a recruiter's home on the casting tab, posts a casting with dates, gender and spinner
 * choices. The test then follows it to the member's casting list and detail screen. A second test
 * checks that opening the tab raises no warning, and that each missing field or choice is refused
 * in a fixed order with its own message.
 */
package com.elvifen.recruiter;

import static com.elvifen.recruiter.RecruiterSteps.firstRow;
import static com.elvifen.recruiter.RecruiterSteps.pickDate;
import static com.elvifen.recruiter.RecruiterSteps.submitSays;
import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.select;
import static com.elvifen.support.Fields.tab;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostCastingTest {

    private RecruiterHomeActivity home;
    /**
     * Toast count taken before the casting tab opens, so the test can prove the opening shows
     * none.
     */
    private int toasts;

    @Before
    public void setUp() {
        Server.reset();
        home = RecruiterSteps.home("rhea@example.com");
        // Taken after the home screen is set up but before the tab is selected.
        toasts = ShadowToast.shownToastCount();
        tab(home, R.id.nav_cast);
    }

    private void typeFields() {
        type(home, R.id.etTitle, "Lead for a web series", R.id.etDescription, "A lead role", R.id.etCity, "Mumbai",
                R.id.etState, "Maharashtra", R.id.etCountry, "India", R.id.etRole, "Lead", R.id.etAge, "20-30",
                R.id.etCompensation, "50000");
    }

    @Test
    public void postedCastingReachesTheMembersCastingList() {
        typeFields();
        // pickDate picks a date the given number of days ahead and returns it as the field then
        // shows it, in year-month-day form.
        String closing = pickDate(home, R.id.etClosingDate, 30);
        assertEquals(closing, text(home, R.id.etClosingDate));
        pickDate(home, R.id.etOpeningDate, 0);
        home.findViewById(R.id.rbFemale).performClick();
        // Experience position 2 shows as "1-3 Years" and nudity position 1 as "No" on the detail
        // screen.
        select(home, R.id.spinnerExperience, 2);
        select(home, R.id.spinnerNudity, 1);
        home.findViewById(R.id.btnSubmit).performClick();
        Server.awaitToast("Casting posted");

        MemberHomeActivity member = Account.home();
        tab(member, R.id.nav_cast);
        assertEquals("Lead for a web series", firstRow(member, R.id.rvCasting, R.id.tvName));
        row(member.findViewById(R.id.rvCasting), 0).findViewById(R.id.btnSeeDetails).performClick();
        Activity details = Screens.next(member);
        // The details load after the server replies, so the title is awaited before the other
        // fields are read.
        Server.await(() -> text(details, R.id.tvTitle).equals("Lead for a web series"));
        assertEquals("Female", text(details, R.id.tvGender));
        assertEquals("1-3 Years", text(details, R.id.tvExperience));
        assertEquals("No", text(details, R.id.tvNudity));
        // Reorders the year-month-day closing date into day-month-year; for example, 2030-01-31
        // becomes "Expires on: 31-01-2030".
        assertEquals("Expires on: " + closing.substring(8) + "-" + closing.substring(5, 7) + "-" + closing.substring(0, 4),
                text(details, R.id.tvExpire));
    }

    @Test
    public void eachMissingChoiceIsRefusedWithItsMessage() {
        // The spinners' first callback, on opening, warns of nothing.
        assertEquals(toasts, ShadowToast.shownToastCount());
        submitSays(home, "Please enter Title");
        typeFields();
        // Refusals come in this order: title, opening date, closing date, gender, nudity,
        // compensation.
        submitSays(home, "Please enter Opening Date");
        pickDate(home, R.id.etOpeningDate, 1);
        submitSays(home, "Please enter Closing Date");
        pickDate(home, R.id.etClosingDate, 2);
        submitSays(home, "Please select Gender");
        home.findViewById(R.id.rbBoth).performClick();
        submitSays(home, "Please select Nudity");
        select(home, R.id.spinnerExperience, 1);
        // A valid nudity choice is made first, so moving back to position 0 is a real change, and
        // that selection itself shows the nudity warning without a submit.
        select(home, R.id.spinnerNudity, 3);
        select(home, R.id.spinnerNudity, 0);
        assertEquals("Please select Nudity", ShadowToast.getTextOfLatestToast());
        // Clearing compensation after every choice is made shows that it is checked last.
        type(home, R.id.etCompensation, "");
        submitSays(home, "Please enter Compensation");
    }
}
