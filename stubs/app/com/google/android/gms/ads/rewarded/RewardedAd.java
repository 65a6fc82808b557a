// Stand-in for Google Mobile Ads (not served here): a rewarded ad never loads, so showing one
// grants nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private RewardedAd() {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /**
     * Does nothing here; the SDK shows the ad and calls the listener when the reward is earned.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
