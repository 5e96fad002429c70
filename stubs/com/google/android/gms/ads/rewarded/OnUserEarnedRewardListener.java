// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (Google Mobile Ads).
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(int amount);
}
