package com.telsavio.handler.handler

import android.content.Context

/** Interstitial readiness and loading (the readable name the prompt dialog uses). */
object InterstitialAds {
    fun isReady(context: Context): Boolean = AdSceneHandler.isAdLoaded(context)

    fun load(context: Context, scene: String) = AdSceneHandler.loadScene(context, scene)
}
