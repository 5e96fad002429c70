/*
 * Holds app-wide launch keys, color and drawable resource ids, request codes and boolean flags as
 * mutable singleton state.
 */
package com.github.shadowsocks

import androidx.annotation.DrawableRes

object HomeConfig {
    const val launchSrcExtra = "home_activity_launch_src"

    /**
     * Built once from the package name on first access to HomeConfig, so Core.INSTANCE must be
     * ready by then.
     */
    val launchAction: String = "${Core.INSTANCE.getPackageName()}.intent.launch.home.action"

    /**
     * The primary color of the app.
     */
    @DrawableRes
    var colorPrimary = R.color.material_primary_500

    @DrawableRes
    var serviceIcon = R.drawable.ic_service_active

    /**
     * Auto mode flag icon.
     */
    @DrawableRes
    var flagAutoIcon = R.drawable.flag_auto

    @DrawableRes
    var serviceIconActive = serviceIcon

    var requestCodeA = 0x7CF1
    var requestCodeB = 0x8F69


    var flagOne = false
    var flagTwo = false
    var flagThree = false
    var flagFour = true
}
