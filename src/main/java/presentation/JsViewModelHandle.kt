/*
 * Wraps one script-side view model, addressed by a token, and turns each call into a JavaScript
 * snippet run on the Quack engine. setPresenter or setWebViewPresenter registers a native object
 * as a global and hands it to the view model. destroy later clears that global and, when a destroy
 * function was given, calls it with the token.
 */
package presentation

import com.koushikdutta.quack.JavaScriptObject
import com.koushikdutta.quack.QuackContext

import jsengine.JsEngine
import jsengine.QuackJsEngine

import kotlinx.coroutines.CoroutineScope

import org.json.JSONArray
import org.json.JSONObject

internal class JsViewModelHandle(
    private val jsEngine: JsEngine,
    viewModelIdentifier: String,
    private val destroyFunction: String?,
) : ViewModelHandle {
    /**
     * setToken replaces this, and every later snippet addresses the new token.
     */
    private var viewModelId = viewModelIdentifier
    /**
     * Stays empty until a presenter is set; destroy clears the global of this name.
     */
    private var nativeId = ""

    override fun setToken(viewModelToken: String) {
        viewModelId = viewModelToken
    }

    override fun getToken(): String {
        return viewModelId
    }

    override fun setPresenter(nativeObject: CoroutineScope) {
        // The global name comes from the object's hash code, so one object always maps to the same
        // name.
        nativeId = "DraraTixNative${nativeObject.hashCode()}"
        (jsEngine as QuackJsEngine).registerObject(nativeId, nativeObject)
        (jsEngine as QuackJsEngine).evaluate("ViewModelController.getViewModel('$viewModelId').setPresenter($nativeId);")
    }

    override fun setWebViewPresenter(nativeObject: Any) {
        nativeId = "DraraTixNative${nativeObject.hashCode()}"
        (jsEngine as QuackJsEngine).registerObject(nativeId, nativeObject)
        (jsEngine as QuackJsEngine).evaluate("ViewModelController.getViewModel('$viewModelId').setWebViewPresenter($nativeId);")
    }

    override fun getViewModelProperty(property: String): Any? {
        return (jsEngine as QuackJsEngine).evaluate(
            "ViewModelController.getViewModel('$viewModelId').$property;")
    }

    override fun publishEvent(eventName: String, paramsMap: Map<String, Any?>?): Any? {
        val params = paramsMap?.filterValues { it != null }
        // Null values are dropped and the map is wrapped in a one-element array, so
        // {"a":1,"b":null} becomes [{"a":1}]; a null map sends [].
        val payload = params?.let { JSONArray().put(JSONObject(it)).toString() } ?: "[]"
        return (jsEngine as QuackJsEngine).evaluate(
            "ViewModelController.publishEvent('$viewModelId', '$eventName', $payload);"
        )
    }

    override fun destroy() {
        val context: QuackContext? = (jsEngine as QuackJsEngine).quackContext
        val globalObject: JavaScriptObject? = context?.globalObject
        globalObject?.set(nativeId, null)
        // With no destroy function, only the native global is cleared.
        destroyFunction?.let {
            (jsEngine as QuackJsEngine).evaluate(
                "$destroyFunction('$viewModelId');"
            )
        }
    }
}
