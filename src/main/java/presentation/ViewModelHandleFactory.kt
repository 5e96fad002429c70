/*
 * Builds JsViewModelHandle instances that call ViewModelController.removeViewModel with their
 * token when destroyed. removeViewModelHandle and createViewModelHandle build identical handles.
 */
package presentation

import jsengine.JsEngine
import jsengine.QuackJsEngine

internal object ViewModelHandleFactory {
    fun removeViewModelHandle(jsEngine: JsEngine, viewModelIdentifier: String): JsViewModelHandle {
        return JsViewModelHandle(jsEngine, viewModelIdentifier, "ViewModelController.removeViewModel")
    }

    fun createViewModelHandle(jsEngine: JsEngine, viewModelIdentifier: String): JsViewModelHandle {
        return JsViewModelHandle(jsEngine, viewModelIdentifier, "ViewModelController.removeViewModel")
    }

    fun bindBannerViewModel(
        jsEngine: JsEngine,
        placementName: String
    ): JsViewModelHandle {
        val engine = jsEngine as QuackJsEngine
        // The script returns the banner's token; a null result becomes an empty string.
        val viewModelToken =
            engine.evaluate("HYPRPresentationController.bindBannerViewModel('$placementName');") as String?
                ?: ""
        return JsViewModelHandle(engine, viewModelToken, "ViewModelController.removeViewModel")
    }
}
