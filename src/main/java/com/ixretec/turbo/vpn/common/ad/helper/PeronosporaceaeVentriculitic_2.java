package com.ixretec.turbo.vpn.common.ad.helper;

import android.content.Context;

/**
 * Ad setup of the app: PeronosporaceaeVentriculitic(context) loads the first ad once the install is
 * known; PoretProtore = leaving the connected summary needs no ad (the connect ad was already shown
 * from the home screen).
 */
public class PeronosporaceaeVentriculitic_2 {
    public static void PeronosporaceaeVentriculitic(Context context) {
        com.telsavio.telsavio.cloud.AdConfigManager.getInstance().refreshConfig(context);
        com.telsavio.handler.handler.PoretProtore_2.DaltaTo(context, "ad_scenes_cold_enter");
    }

    public static boolean PoretProtore() {
        return com.ixretec.turbo.vpn.WingedMundanity_2.getConnectCount() >= 2;
    }
}
