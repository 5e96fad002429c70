package com.telsavio.handler.handler

import android.content.Context

/** Rewarded-ad readiness and loading (the readable name the prompt dialog uses). */
object RewardAds {
    fun isReady(context: Context): Boolean = RewardedAdManager.isAdReady(context)

    fun load(context: Context, scene: String) = RewardedAdManager.requestAd(context, scene)
}
