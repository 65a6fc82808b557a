package com.elvifen.recruiter;

import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.rows;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.activity.RecruiterHomeActivity;
import com.elvifen.support.Fields;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** What a recruiter does on the app's screens, shared by the recruiter tests. */
final class RecruiterSteps {

    /**
     * Static helpers only; never instantiated.
     */
    private RecruiterSteps() {
    }

    /** Taps the submit button; the latest toast must be the message. */
    static void submitSays(Activity a, String message) {
        a.findViewById(R.id.btnSubmit).performClick();
        // Only the latest toast is compared; earlier toasts in the test are not cleared.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** From the chooser's "associate" button: fills the login and taps sign in; returns the login screen. */
    static Activity login(String email, String password) {
        Activity login = Screens.chosen(R.id.btnAssociate);
        type(login, R.id.etEmail, email, R.id.etPassword, password);
        login.findViewById(R.id.btnRecruiterSignin).performClick();
        return login;
    }

    /** A recruiter registered, logged in through the app's screens and on the recruiter home. */
    static RecruiterHomeActivity home(String email) {
        // Registered first with the password "secret1", which the login below then uses.
        Server.recruiter(email);
        return Fields.next(login(email, "secret1"));
    }

    /** The text of a view in the first row of a list once it has one row. */
    static String firstRow(Activity a, int list, int view) {
        RecyclerView rv = a.findViewById(list);
        // Waits for exactly one row, so a list that holds more rows never satisfies this wait.
        Server.await(() -> rows(rv) == 1);
        return text(row(rv, 0), view);
    }

    /** Opens a field's date picker, which starts at today, and picks a day that many days ahead. */
    static String pickDate(Activity a, int field, int daysAhead) {
        a.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Locale.US keeps ASCII digits, so the result matches the yyyy-MM-dd dates the server
        // returns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        // The picker's minimum must be today; days are compared in this format, so the time of day
        // does not matter.
        assertEquals(format.format(day.getTime()), format.format(new Date(dialog.getDatePicker().getMinDate())));
        // Calendar.add carries into the month and year, e.g. Jan 30 plus 3 days gives Feb 2.
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Calendar.MONTH is zero-based and is passed on unchanged.
        Fields.date(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return format.format(day.getTime());
    }

    /** The first item of a list the stand-in serves to members, e.g. "shows" or "blog". */
    static JsonObject first(String qs) {
        // Expects a non-empty list; on an empty array, get(0) throws.
        return Server.json("qs=" + qs).getAsJsonArray().get(0).getAsJsonObject();
    }
}
