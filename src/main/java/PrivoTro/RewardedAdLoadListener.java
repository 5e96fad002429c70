package PrivoTro;

/**
 * The load listener that the rewarded-ad facade holds for its callers.
 */
public interface RewardedAdLoadListener extends AdLoadListener {
}
