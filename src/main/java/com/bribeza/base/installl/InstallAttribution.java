package com.bribeza.base.installl;

import android.text.TextUtils;

import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.KeyValueStore;

/**
 * The install's attribution as stored when the referrer arrived (key sp_key_install_info, JSON),
 * with the source the user counts under.
 */
public class InstallAttribution {
    public static final String KEY_INSTALL_INFO = "sp_key_install_info";
    public static final String KEY_RESTRICTED = "sp_key_install_restricted";
    private static final String FALLBACK_SOURCE = "organic";

    public static InstallInfoBean getInstallInfo() {
        String json = KeyValueStore.get(KEY_INSTALL_INFO, "", String.class);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new com.google.gson.Gson().fromJson(json, InstallInfoBean.class);
    }

    /** The install came through the store's referrer. */
    public static boolean isFromStoreReferrer() {
        return getInstallInfo() != null;
    }

    /** The install is marked restricted (no chat for it). */
    public static boolean isRestricted() {
        return KeyValueStore.getBoolean(KEY_RESTRICTED, false);
    }

    public static String getFallbackSource() {
        return FALLBACK_SOURCE;
    }

    public static String getUtmSource() {
        InstallInfoBean info = getInstallInfo();
        return info != null && !TextUtils.isEmpty(info.getUtmSource()) ? info.getUtmSource() : getFallbackSource();
    }

    /** Tells the listener the attribution now: found, or not there. */
    public static void notifyAttribution(InstallReferrer listener) {
        InstallInfoBean info = getInstallInfo();
        if (info != null) {
            listener.onAttributionFound(true, info);
        } else {
            listener.onAttributionMissing();
        }
    }
}
