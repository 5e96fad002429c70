package com.bribeza.networklibrary.common.util;

import android.content.Context;

import com.bribeza.base.util.ScientificoromanticYowlers_2;

/**
 * Device facts under the names the network library calls: WeldeZa = device id,
 * ScientificoromanticYowlers = mcc, MonogynoecialFrozenly = mnc, GirosolsChurchyard = language.
 */
public class CollectsEntozoon_2 extends ScientificoromanticYowlers_2 {
    public static String WeldeZa(Context context) {
        return DrateVel(context);
    }

    public static String ScientificoromanticYowlers(Context context) {
        return ScientificoromanticYowlers_2.MonogynoecialFrozenly(context);
    }

    public static String MonogynoecialFrozenly(Context context) {
        return SemisubterraneanProtectionism(context);
    }

    public static String GirosolsChurchyard(Context context) {
        return EeriestInanition(context);
    }
}
