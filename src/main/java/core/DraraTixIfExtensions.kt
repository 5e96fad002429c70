package core

import android.content.Context
import com.draratix.android.sdk.core.DraraTixIf
import com.draratix.android.sdk.core.InitResult

/**
 * Extension function that initializes the SDK with a function as the initialization listener.
 * Receiver - Instance of the HMX SDK.
 * context - Application context.
 * distributorId - Identifier for the distributor.
 * listener - Listener for the initialization.
 */
fun DraraTixIf.initializeWithListener(context: Context, distributorId: String, listener: (InitResult) -> Unit) {
    // Wraps the lambda so it is called with the InitResult when initialization finishes.
    initialize(context, distributorId, FunctionInitializationListener(listener))
}

/**
 * Forwards to [initializeWithListener].
 */
fun DraraTixIf.initializeWithCallback(context: Context, distributorId: String, listener: (InitResult) -> Unit) {
    // Same behaviour as initializeWithListener under another name.
    initializeWithListener(context, distributorId, listener)
}
