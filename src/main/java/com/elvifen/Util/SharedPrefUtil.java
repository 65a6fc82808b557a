package com.elvifen.Util;

import android.content.Context;

/**
 * Clears the app's default preferences on logout; DataManager.mLogout clears its own "user" file.
 */
public class SharedPrefUtil {

    public static void clearSharedPreferences(Context context) {
        // "<package>_preferences" is the file of the default preferences; apply writes in the
        // background.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
