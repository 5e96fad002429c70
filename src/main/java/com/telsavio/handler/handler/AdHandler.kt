package com.telsavio.handler.handler

import android.app.Activity

/** Shows a scene's interstitial (the readable name the chat activity uses). */
object AdHandler {
    fun show(activity: Activity, scene: String, callback: PrivoTro.AdShowCallback?) =
        AdSceneHandler.loadAndShowScene(activity, scene, callback)
}
