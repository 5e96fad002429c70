package PrivoTro;

/**
 * Outcome of a reward ad, besides the show outcomes: onRewardEarned = the reward is earned,
 * onAdFailed = no ad was loaded or it failed to show.
 */
public abstract class RewardedAdShowCallback extends AdShowCallback {
    public abstract void onRewardEarned(String scene, String format, String adUnit);

    public abstract void onAdFailed(String scene, String format, String errorCode);
}
