package SyteTix;

import android.app.Activity;

/**
 * Outcome of a reward ad: whether the reward was earned, how long it showed and its full length
 * (ms), and the activity it ran over.
 */
public interface RewardStatusListener {
    void onRewardStatus(boolean rewarded, long shownMs, long totalMs, Activity activity);
}
