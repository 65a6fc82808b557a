/*
 * Tests the booking form reached from Ann's profile by a logged-in viewer. setUp opens her profile
 * and presses the booking button; form holds the screen that opens. submit types up to eight
 * fields in a fixed order, presses submit and returns the latest toast. One test sends a full
 * request and reads it back from Ann's bookings. The other walks the validation messages one by
 * one, then checks that the form stayed open and nothing was stored.
 */
package com.elvifen.member;

import static com.elvifen.support.Fields.select;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Server.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvifen.R;
import com.elvifen.activity.BookingFormActivity;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: request a booking of another member through BookingFormActivity. */
@RunWith(RobolectricTestRunner.class)
public class BookingRequestTest {

    /**
     * Ann's id, used to read her bookings from the server.
     */
    private String ann;
    private BookingFormActivity form;

    @Before
    public void setUp() {
        Server.reset();
        Account.logIn(Server.member("Me Viewer", "Male", "Actor"));
        ann = Server.member("Ann Model", "Female", "Female Models");
        MembershipDetailsActivity profile = Account.profileOf("Ann Model");
        profile.findViewById(R.id.btnRequestBooking).performClick();
        form = Screens.next(profile);
    }

    /** Fills company, name, email, mobile, city, state, country and message in that order, then submits. */
    private String submit(String... values) {
        // Values fill the fields in this order from the first; fewer values leave the later fields
        // untouched, and more than eight would overrun the array.
        int[] fields = {R.id.etCompany, R.id.etName, R.id.etEmail, R.id.etMobile, R.id.etCity, R.id.etState,
                R.id.etCountry, R.id.etMessage};
        for (int i = 0; i < values.length; i++) {
            type(form, fields[i], values[i]);
        }
        form.findViewById(R.id.btnSubmitRequest).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aBookingRequestReachesTheMember() {
        // Spinner positions 1 and 2 reach the server as the "Booking" enquiry type and the
        // "Fashion Show" event type, per the assertion below.
        select(form, R.id.spinnerEnquiry, 1);
        select(form, R.id.spinnerEvent, 2);
        submit("Acme", "Bob", "bob@acme.com", "9876543210", "Pune", "MH", "India", "Two days in May");
        Server.await(form::isFinishing);
        assertEquals("Your booking request has been sent", ShadowToast.getTextOfLatestToast());
        // startsWith checks the stored fields in their order up to the message, but nothing after
        // it.
        assertTrue(get("qs=my-bookings&member_id=" + ann).startsWith("[{\"_enquiry_type\":\"Booking\","
                + "\"_event_type\":\"Fashion Show\",\"_company\":\"Acme\",\"_name\":\"Bob\",\"_mail\":\"bob@acme.com\","
                + "\"_mobile\":\"9876543210\",\"_city\":\"Pune\",\"_state\":\"MH\",\"_country\":\"India\","
                + "\"_message\":\"Two days in May\""));
    }

    @Test
    public void theFormRefusesMissingOrMalformedDetails() {
        assertEquals("Please select Enquiry Type", submit("Acme", "Bob", "bob@acme.com", "9876543210", "Pune", "MH", "India", "Two days"));
        select(form, R.id.spinnerEnquiry, 1);
        // Fields keep what earlier submits typed, so submit() resends the first call's values, and
        // submit("") blanks only the company.
        assertEquals("Please enter Event Type", submit());
        select(form, R.id.spinnerEvent, 1);
        assertEquals("Please enter Company Name", submit(""));
        assertEquals("Please enter a valid Email Address", submit("Acme", "Bob", "bob@acme"));
        // Five digits fail the check, which asks for a ten-digit number.
        assertEquals("Please enter 10 digit Contact Number", submit("Acme", "Bob", "bob@acme.com", "98765"));
        assertEquals("Please enter Event Detail", submit("Acme", "Bob", "bob@acme.com", "9876543210", "Pune", "MH", "India", ""));
        assertFalse(form.isFinishing());
        assertEquals("[]", get("qs=my-bookings&member_id=" + ann));
    }
}
