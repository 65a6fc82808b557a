package com.elvifen.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvifen.activity.ChooseActivity;

import org.robolectric.Robolectric;

/** Opens the screens the app starts, as the system would. */
public final class Screens {

    private Screens() {
    }

    /** Opens the activity an Intent names. */
    public static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the chooser and taps each button on the screen the tap before opened; returns the last screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T chosen(int... buttons) {
        Activity a = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        for (int button : buttons) {
            a.findViewById(button).performClick();
            // This does not wait: each tap must start its screen synchronously.
            a = next(a);
        }
        return (T) a;
    }

    /** Opens the screen that this one started last; fails when it started none. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity takes the Intent, so a second call does not return it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }
}
