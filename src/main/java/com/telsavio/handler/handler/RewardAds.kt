package com.telsavio.handler.handler

import android.content.Context

/** Rewarded-ad readiness and loading (the readable name the prompt dialog uses). */
object RewardAds {
    fun isReady(context: Context): Boolean = AcuminoseUnderfeet_2.PolygraphicallyProcurability(context)

    fun load(context: Context, scene: String) = AcuminoseUnderfeet_2.BackcourtmanHyracidae(context, scene)
}
