/*
 * Builds a DeviceInfo whose applicationContext is the given context.
 */
package core

import android.content.Context

internal fun createDeviceInfo(context: Context): DeviceInfo = DeviceInfo(
    applicationContext = context
)
