package network

import android.content.Context

/**
 * Provides a wrapper around network information.
 *
 * @param context The context.
 **/
class NetworkController(private val context: Context)
