package core

import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsInterfaceEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Accepts native timer requests from JS and passes along timer completion signals to JS.
 */
internal class NativeTimerBridge(private val jsEngine: JsInterfaceEngine, private val coroutineScope: CoroutineScope) : NativeTimers {

    /**
     * A null job marks a stopped timer; its id stays in the map.
     */
    private val timerJobs = HashMap<String, Job?>()
    /**
     * One callback per timer id; starting an id again replaces it.
     */
    private val callbacks = HashMap<String, String>()

    init {
        // Exposed to JS as HYPRNativeTimer.
        jsEngine.addJavascriptInterface("HYPRNativeTimer", this)
    }

    /**
     * Create a timer and run the specified javascript callback when the timer is done.
     *
     * @param id The identifier for this timer
     * @param duration The duration of this timer
     * @param callback The js callback to be invoked on timer completion
     */
    override fun startNativeTimer(id: String, duration: Long, callback: String) {
        DraraTixLog.d("startNativeTimer($id, $duration)")
        callbacks[id] = callback
        timerJobs[id] = coroutineScope.launch {
            runTimer(duration, this@NativeTimerBridge, id)
        }
    }

    /**
     * Cancel and recreate a native timer.
     *
     * @param id The js provided identifier for the native timer.
     * @param duration The duration of the new timer.
     */
    override fun updateTimer(id: String, duration: Long) {
        DraraTixLog.d("updateTimer($id, $duration)")
        // The stored callback is kept, so updating a stopped id starts its timer again.
        timerJobs[id]?.cancel()
        timerJobs[id] = coroutineScope.launch {
            runTimer(duration, this@NativeTimerBridge, id)
        }
    }

    /**
     * Cancel and delete a native timer, and do not execute it's js callback.
     * This method is safe to call when the timer has already completed.
     *
     * @param id The js provided identifier for the native timer.
     */
    override fun stopTimer(id: String) {
        DraraTixLog.d("stopTimer($id)")
        // Cancelling a finished job has no effect, so stopping after completion is harmless.
        timerJobs[id]?.cancel()

        // Set the job to null to indicate that the timer is cancelled.
        timerJobs[id] = null
    }
}
