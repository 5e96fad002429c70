package com.bribeza.base.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.UUID;

/**
 * Device facts for reports: getDeviceId = device id (the system's, else one made and kept), getMcc / getMnc
 * = mobile country / network code of the SIM operator ("" without one), getLanguage = language.
 */
public class DeviceFacts {
    private static final String KEY_DEVICE_ID = "sp_key_device_id";

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            // Without a system id, one made once and kept.
            id = com.bribeza.cache.storage.KeyValueStore.get(KEY_DEVICE_ID, null, String.class);
            if (id == null) {
                id = UUID.randomUUID().toString();
                com.bribeza.cache.storage.KeyValueStore.put(KEY_DEVICE_ID, id);
            }
        }
        return id;
    }

    public static String getMcc(Context context) {
        String op = operator(context);
        return op.length() >= 3 ? op.substring(0, 3) : "";
    }

    public static String getMnc(Context context) {
        String op = operator(context);
        return op.length() > 3 ? op.substring(3) : "";
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    private static String operator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }

    /** The country ads are served for: the SIM's country, else the locale's (the chat's analytics). */
    public static String getAdCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = tm == null || tm.getSimCountryIso() == null ? "" : tm.getSimCountryIso();
        return (sim.isEmpty() ? context.getResources().getConfiguration().getLocales().get(0).getCountry() : sim)
                .toUpperCase(Locale.ROOT);
    }
}
