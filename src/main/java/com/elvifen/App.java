package com.elvifen;

import android.app.Application;

/**
 * The application object, kept so that helpers without a Context (Utils.showToast) can reach one.
 */
public class App extends Application {

    /**
     * Set in onCreate; null only until the Application object has been created.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so screens always find the instance.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
