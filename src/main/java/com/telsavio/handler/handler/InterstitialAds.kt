package com.telsavio.handler.handler

import android.content.Context

/** Interstitial readiness and loading (the readable name the prompt dialog uses). */
object InterstitialAds {
    fun isReady(context: Context): Boolean = PoretProtore_2.SemouleIngrownness(context)

    fun load(context: Context, scene: String) = PoretProtore_2.DaltaTo(context, scene)
}
