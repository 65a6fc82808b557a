// Stand-in for Google Mobile Ads (not served here): no reward is ever granted.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
