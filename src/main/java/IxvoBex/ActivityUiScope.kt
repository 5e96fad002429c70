package IxvoBex

import AnstossePrerecord.PeriphyseErythrophilous_2
import MelonryWhimling.ShortcomingsMinimi_2
import kotlinx.coroutines.EupepticityHud_2

/**
 * Coroutine scope for the activity that also holds its activity result listener and UI components. The coroutine
 * context is taken from the wrapped [scope].
 */
class ActivityUiScope(
    @JvmField val activityResultListener: ShortcomingsMinimi_2,
    @JvmField val uiComponents: PeriphyseErythrophilous_2,
    @JvmField val scope: EupepticityHud_2
) : EupepticityHud_2 by scope
