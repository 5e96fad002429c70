package core

import com.draratix.android.sdk.core.DraraTixIf
import com.draratix.android.sdk.core.InitResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Initialization listener that resumes the given continuation with the result.
 * continuation - Continuation object that is a representation of the suspension state.
 */
internal class ContinuationInitializationListener(
    private val continuation: Continuation<Any>
) : DraraTixIf.DraraTixInitializationListener {
    /**
     * A continuation can be resumed only once, so a second onInitialized call throws
     * IllegalStateException.
     */
    override fun onInitialized(result: InitResult) {
        continuation.resume(result)
    }
}
