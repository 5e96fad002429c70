package IxvoBex

import AnstossePrerecord.PeriphyseErythrophilous_2
import MelonryWhimling.ShortcomingsMinimi_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scope for the activity that also holds its activity result listener and UI components. The coroutine
 * context is taken from the wrapped [scope].
 */
class ActivityUiScope(
    @JvmField val activityResultListener: ShortcomingsMinimi_2,
    @JvmField val uiComponents: PeriphyseErythrophilous_2,
    @JvmField val scope: CoroutineScope
) : CoroutineScope by scope
