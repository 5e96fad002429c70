package com.ixretec.turbo.vpn.common.ad.helper;

import android.content.Context;

/**
 * Ad setup of the app: initSdk(context) loads the first ad once the install is
 * known (later loads take the units of the ad config when it arrives); summaryExitNeedsNoAd =
 * leaving the connected summary needs no ad (the connect ad was already shown from the home
 * screen).
 */
public class AdInitHelper {
    public static void initSdk(Context context) {
        com.telsavio.telsavio.cloud.AdConfigManager.getInstance().addListener(configs -> {
            // The units of the highest weight of the config that arrived; a kind it lacks keeps its unit.
            String interstitial = UnrequiterAgura.AdConfigBean.Unit.top(configs[0].interstitialUnits());
            String reward = UnrequiterAgura.AdConfigBean.Unit.top(configs[0].rewardUnits());
            if (interstitial != null) {
                com.telsavio.handler.handler.AdSceneHandler.adUnitId = interstitial;
            }
            if (reward != null) {
                SeldaTro.RewardedAdSource.getInstance().adUnitId = reward;
                SeldaTro.SecondaryRewardedAdSource.getInstance().adUnitId = reward;
            }
        });
        com.telsavio.telsavio.cloud.AdConfigManager.getInstance().refreshConfig(context);
        com.telsavio.handler.handler.AdSceneHandler.loadScene(context, "ad_scenes_cold_enter");
    }

    public static boolean summaryExitNeedsNoAd() {
        return com.ixretec.turbo.vpn.HomeHelper.getConnectCount() >= 2;
    }
}
