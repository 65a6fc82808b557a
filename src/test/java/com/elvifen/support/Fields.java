package com.elvifen.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/** Fills and reads a screen's views by their id names, and follows the screen it starts. */
public final class Fields {

    private Fields() {
    }

    public static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    public static String text(Activity a, String name) {
        return ((EditText) view(a, name)).getText().toString();
    }

    /** Types into the fields named: name, value, name, value, ... */
    public static void type(Activity a, String... nameValue) {
        for (int i = 0; i < nameValue.length; i += 2) {
            ((EditText) view(a, nameValue[i])).setText(nameValue[i + 1]);
        }
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits until this screen started another (e.g. once a server reply was handled) and opens it. */
    public static <T extends Activity> T next(Activity from) {
        Server.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Screens.next(from);
    }
}
