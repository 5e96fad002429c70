package com.bribeza.base.installl;

import android.text.TextUtils;

import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.KeyValueStore;

/**
 * The install's attribution as stored when the referrer arrived (key sp_key_install_info, JSON),
 * with the source the user counts under.
 */
public class ShortcomingsMinimi_2 {
    public static final String KEY_INSTALL_INFO = "sp_key_install_info";
    public static final String KEY_RESTRICTED = "sp_key_install_restricted";
    private static final String FALLBACK_SOURCE = "organic";

    public static InstallInfoBean WeldeZa() {
        String json = KeyValueStore.get(KEY_INSTALL_INFO, "", String.class);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new com.google.gson.Gson().fromJson(json, InstallInfoBean.class);
    }

    /** The install came through the store's referrer. */
    public static boolean SemouleIngrownness() {
        return WeldeZa() != null;
    }

    /** The install is marked restricted (no chat for it). */
    public static boolean AdapisRecurrency() {
        return KeyValueStore.getBoolean(KEY_RESTRICTED, false);
    }

    public static String ParishesPosteroterminal() {
        return FALLBACK_SOURCE;
    }

    public static String PolygraphicallyProcurability() {
        InstallInfoBean info = WeldeZa();
        return info != null && !TextUtils.isEmpty(info.getUtmSource()) ? info.getUtmSource() : ParishesPosteroterminal();
    }

    /** Tells the listener the attribution now: found, or not there. */
    public static void FreddyLavishing(PeronosporaceaeVentriculitic_2 listener) {
        InstallInfoBean info = WeldeZa();
        if (info != null) {
            listener.ShortcomingsMinimi(true, info);
        } else {
            listener.CollectsEntozoon();
        }
    }
}
