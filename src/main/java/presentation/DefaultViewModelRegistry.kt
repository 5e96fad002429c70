/*
 * Implements ViewModelRegistry over a JavaScript engine and a coroutine scope, holding an
 * insertion-ordered map from string keys to event handlers.
 */
package presentation

import java.util.LinkedHashMap

import jsengine.JsEngine

import kotlinx.coroutines.CoroutineScope

internal class DefaultViewModelRegistry(
    private val jsEngine: JsEngine,
    private val coroutineScope: CoroutineScope
) : ViewModelRegistry {

    init {
        LinkedHashMap<String, Any>()
    }

    private val eventHandlersMap = LinkedHashMap<String, Any>()
}
