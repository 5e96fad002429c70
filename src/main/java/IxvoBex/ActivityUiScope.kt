package IxvoBex

import AnstossePrerecord.ActivityUiComponents
import MelonryWhimling.ActivityResultListener
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scope for the activity that also holds its activity result listener and UI components. The coroutine
 * context is taken from the wrapped [scope].
 */
class ActivityUiScope(
    @JvmField val activityResultListener: ActivityResultListener,
    @JvmField val uiComponents: ActivityUiComponents,
    @JvmField val scope: CoroutineScope
) : CoroutineScope by scope
