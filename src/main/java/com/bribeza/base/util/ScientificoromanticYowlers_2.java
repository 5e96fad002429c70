package com.bribeza.base.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Device facts for reports: DrateVel = device id, MonogynoecialFrozenly / SemisubterraneanProtectionism
 * = mobile country / network code of the SIM operator ("" without one), EeriestInanition = language.
 */
public class ScientificoromanticYowlers_2 {
    public static String DrateVel(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String MonogynoecialFrozenly(Context context) {
        String op = operator(context);
        return op.length() >= 3 ? op.substring(0, 3) : "";
    }

    public static String SemisubterraneanProtectionism(Context context) {
        String op = operator(context);
        return op.length() > 3 ? op.substring(3) : "";
    }

    public static String EeriestInanition(Context context) {
        return Locale.getDefault().getLanguage();
    }

    private static String operator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        return op == null ? "" : op;
    }
}
