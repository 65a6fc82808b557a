package com.elvifen.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

/** Fills and reads a screen's views, by id or by id name, and follows the screen it starts. */
public final class Fields {

    private Fields() {
    }

    /** The view with the id (an R.id value) or the id name (a String). */
    public static View view(Activity a, Object id) {
        // An id name with no matching resource gives 0 from getIdentifier.
        return a.findViewById(id instanceof String
                ? a.getResources().getIdentifier((String) id, "id", a.getPackageName()) : (Integer) id);
    }

    public static String text(Activity a, Object id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types into the fields given: id (or id name), value, id, value, ... */
    public static void type(Activity a, Object... idValue) {
        // Arguments come in pairs; an odd count throws on the last id, and a value that is not a
        // String throws a ClassCastException.
        for (int i = 0; i < idValue.length; i += 2) {
            ((TextView) view(a, idValue[i])).setText((String) idValue[i + 1]);
        }
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Picks the spinner's item at the position and lets the screen react. */
    public static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Idling lets the selection callbacks that were posted run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects a bottom-navigation tab of the recruiter or the member home. */
    public static void tab(Activity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker that is open (month from 0) and confirms it. */
    public static void date(int year, int month, int day) {
        // Month counts from 0: date(2000, 2, 5) sets 5 March 2000. The latest dialog must be a
        // DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the list shows row i and returns it; a list the screen does not lay out (e.g. on
     * a hidden tab) is laid out here.
     */
    public static View row(RecyclerView list, int i) {
        Server.await(() -> {
            if (list.findViewHolderForAdapterPosition(i) == null) {
                // Width 1000 exactly and height at most 4000: a row that lies below 4000 px never
                // gets a holder, and the wait fails.
                list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1000, 4000);
            }
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        // This looks the holder up again because the lambda can only report whether it is there.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The number of rows the list shows (0 without an adapter). */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until this screen started another (e.g. once a server reply was handled) and opens it. */
    public static <T extends Activity> T next(Activity from) {
        // Peeking leaves the Intent in place for Screens.next to take; unlike Screens.next, this
        // waits for it.
        Server.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from);
    }
}
