package com.bribeza.chat.utils

import android.content.Context
import android.content.res.Configuration

/** Is the app shown in a dark (night) theme. */
object DarkMode {
    fun isOn(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
