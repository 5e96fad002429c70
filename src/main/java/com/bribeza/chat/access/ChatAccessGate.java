/*
 * Static checks that decide whether chat features are open. isAllowed needs a signed-in user and
 * no restriction from InstallAttribution. isAccessChannelUser also needs the app to be out of
 * review and an install source that matches ChatAccessController's channel list.
 */
package com.bribeza.chat.access;

import android.text.TextUtils;

import com.bribeza.base.auth.SignInState;
import com.bribeza.base.install.AppReviewHelper;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class ChatAccessGate {

    public static boolean vpnConnected = false;
    public static void setVpnConnected(boolean connected) {
        ChatAccessGate.vpnConnected = connected;
    }
    public static boolean isFromStoreReferrer(){
        return com.bribeza.base.installl.InstallAttribution.isFromStoreReferrer();
    }

    /**
     * True only when the auth check passes and isRestricted() is false. No other check runs before
     * these.
     */
    public static boolean isAllowed(){
        if (!SignInState.Companion.isSignedIn()) {
            return false;
        }

        return !isRestricted();
    }

    public static boolean isRestricted() {
        return com.bribeza.base.installl.InstallAttribution.isRestricted();
    }


    /**
     * Uses the install's UTM source, or the fallback source when there is none. It lowercases that
     * source and returns true on the first list entry the source contains. Example: "Facebook_Ads"
     * becomes "facebook_ads", which contains "facebook".
     */
    public static boolean isAccessChannelUser() {
        if (!isAllowed()) return false;

        if (AppReviewHelper.Companion.isInReview()) {
            return false;
        }

        InstallInfoBean installInfo = com.bribeza.base.installl.InstallAttribution.getInstallInfo();
        String utmSource = (installInfo != null && !TextUtils.isEmpty(installInfo.getUtmSource()))
                ? installInfo.getUtmSource() : com.bribeza.base.installl.InstallAttribution.getFallbackSource();

        utmSource = utmSource.toLowerCase();

        ChatAccessController controller = ChatAccessController.getInstance();

        for (String affKey : controller.getAccessChannelList()) {
            if (utmSource.contains(affKey)) {
                return true;
            }
        }

        return false;
    }
}
