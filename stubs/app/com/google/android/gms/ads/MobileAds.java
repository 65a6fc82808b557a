// Stand-in for Google Mobile Ads (not served here): the ad service is not rebuilt. Initialising
// reports completion at once and nothing is loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once on the caller's thread here; the SDK calls it later, once initialization
        // is done.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
