/*
 * Unit checks for Utils: server dates turned day-first, email validation including empty and null,
 * and the adult-age date picker. The picker test captures the callback's result in a one-slot
 * array and picks a date through Fields.date, so both the limit and the passed values are checked.
 */
package com.elvifen.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.elvifen.support.Fields;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void serverDatesAreShownDayFirst() {
        assertEquals("05-03-2026", Utils.parseDateToddMMyyyy("2026-03-05"));
        assertEquals("05-03-2026", Utils.parseDateTimeToddMMyyyy("2026-03-05 14:20:00"));
        // What is not a server date is shown as it came.
        assertEquals("soon", Utils.parseDateToddMMyyyy("soon"));
        // Month 13 is not taken as a date, so the text stays unchanged rather than rolling into
        // the next year.
        assertEquals("2026-13-45", Utils.parseDateToddMMyyyy("2026-13-45"));
    }

    @Test
    public void emailCheck() {
        assertTrue(Utils.validateEmail("ana@example.com"));
        assertFalse(Utils.validateEmail("ana@"));
        assertFalse(Utils.validateEmail(""));
        assertFalse(Utils.validateEmail(null));
    }

    @Test
    public void datePickerKeepsToAnAdultAgeAndPassesDayMonthYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element array so the lambda can write its result.
        String[] picked = new String[1];
        Utils.showDatePickerValidAge(activity, (day, month, year) -> picked[0] = day + "-" + month + "-" + year);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();

        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(dialog.getDatePicker().getMaxDate());
        assertEquals(adult.get(Calendar.YEAR), max.get(Calendar.YEAR));
        // The picker's latest date is exactly 18 years before today, compared by year and day of
        // year.
        assertEquals(adult.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));

        // Calendar.MARCH is month 2 counted from zero; the callback gets 3, counted from one,
        // giving 5-3-2000.
        Fields.date(2000, Calendar.MARCH, 5);
        assertEquals("5-3-2000", picked[0]);
    }
}
