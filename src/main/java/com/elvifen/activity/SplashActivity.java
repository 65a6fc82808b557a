package com.elvifen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.Utility;

/**
 * Launcher, also started again after every logout. After a short pause it opens the member home
 * or the recruiter home for whoever is logged in, otherwise ChooseActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The pause before routing, in milliseconds.
     */
    private static final long SPLASH_DELAY = 2000;
    private Context mContext;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        dataManager = DataManager.getInstance(this);

        // Posted on the main looper, so openNext runs on the UI thread after SPLASH_DELAY.
        new Handler(Looper.getMainLooper()).postDelayed(this::openNext, SPLASH_DELAY);
    }

    /**
     * A stored member id wins over a stored recruiter id; an empty id means not logged in.
     */
    private void openNext() {
        Intent intent;
        if (Utility.validateString(dataManager.getMemberID())) {
            intent = new Intent(mContext, MemberHomeActivity.class);
        } else if (Utility.validateString(dataManager.getRecruiterID())) {
            intent = new Intent(mContext, RecruiterHomeActivity.class);
        } else {
            intent = new Intent(mContext, ChooseActivity.class);
        }
        startActivity(intent);
        // The splash finishes so back from the next screen does not return here.
        finish();
    }
}
