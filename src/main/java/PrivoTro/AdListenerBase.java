/*
 * Base for ad event listeners in which loaded, clicked and shown must be implemented. Start,
 * request, failure, dismissal and reward have empty bodies, so subclasses override only what they
 * need.
 */
package PrivoTro;

public abstract class AdListenerBase {

    public void onAdStart() {

    }

    public void onAdRequest(String type, String stype, String code) {

    }

    public abstract void onAdLoaded(String type, String stype, String code);

    public void onAdFailed(String type, String stype, String code, int error) {

    }

    public abstract void onAdClicked(String type, String stype, String code);

    public abstract void onAdShown(String type, String stype, String code);

    public void onAdDismissed() {

    }

    public void onAdReward(String type, String stype, String code, int rewardAmount, String rewardType) {

    }
}
