package core

import android.content.Context

/**
 * Device information source bound to the application context.
 */
internal class DeviceInfo(val applicationContext: Context)
