package com.elvifen.Util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Patterns;
import android.widget.Toast;

import com.elvifen.App;
import com.elvifen.activity.DateCBL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers shared by the screens: checks, toasts, the date-of-birth picker, the conversion of
 * server dates (yyyy-MM-dd) to the dd-MM-yyyy the app shows and the file of a picked picture.
 */
public class Utils extends Utility {

    /** The youngest age a member may register with. */
    private static final int MIN_AGE = 18;

    /**
     * Uses the application context, so it works even after the calling screen has closed. App must
     * already be created.
     */
    public static void showToast(String message) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * validateString runs first, so the pattern only sees input it accepted.
     */
    public static boolean validateEmail(String email) {
        return validateString(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** yyyy-MM-dd to dd-MM-yyyy; anything else comes back as it was. */
    public static String parseDateToddMMyyyy(String date) {
        return reformat(date, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm:ss (a posting time) to dd-MM-yyyy; anything else comes back as it was. */
    public static String parseDateTimeToddMMyyyy(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm:ss");
    }

    private static String reformat(String date, String pattern) {
        if (!validateString(date)) {
            return date;
        }
        // Locale.US keeps digits ASCII whatever the device locale. A new formatter is made on each
        // call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing: a 13th month or a 30th of February throws instead of rolling over, so
        // the input comes back unchanged.
        in.setLenient(false);
        try {
            // DateFormat.parse may leave trailing text unread, so a date-time string also converts
            // with the date-only pattern; the time is dropped.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A date picker that allows no date later than MIN_AGE years ago; the month passed on is
     * 1-based.
     */
    public static void showDatePickerValidAge(Context context, DateCBL listener) {
        Calendar latest = Calendar.getInstance();
        // Today minus MIN_AGE years: the latest allowed birth date, and also where the picker
        // starts.
        latest.add(Calendar.YEAR, -MIN_AGE);
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> listener.onDateSelect(dayOfMonth, month + 1, year),
                latest.get(Calendar.YEAR), latest.get(Calendar.MONTH), latest.get(Calendar.DAY_OF_MONTH));
        // Later days cannot be picked at all, so the callback never receives a date younger than
        // MIN_AGE.
        dialog.getDatePicker().setMaxDate(latest.getTimeInMillis());
        dialog.show();
    }

    /**
     * The file of a picked picture: the path its media row names when that file can be read, else
     * a copy in the cache (scoped storage or a cloud album name no readable file); null when the
     * picture cannot be read at all.
     */
    public static String readablePath(Context context, Uri uri, String path) {
        // A null path or an unreadable file falls through to the copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Each call makes a new, uniquely named file in the cache dir; nothing here deletes
            // it.
            File copy = File.createTempFile("picked", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream; with an 8192-byte buffer it does not return 0.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
