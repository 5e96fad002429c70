/*
 * Lets the engine read SharedPreferences values and subscribe to their changes under the name
 * "HYPRSharedDataController". getSharedValue answers with a JSON string holding one "value" field.
 * monitorSharedValue stores a key-to-callback-name mapping, which onSharedPreferenceChanged reads
 * to build and evaluate a script passing the key and new value. The change listener is registered
 * asynchronously in this class's own scope, so changes made before that coroutine runs are not
 * reported.
 */
package SolriNor

import LarrupedGlarry.Channel
import LarrupedGlarry.Engine
import android.content.Context
import android.content.SharedPreferences
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.preferences.d
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

class PreferencesController(appContext: Context, private val engine: Engine, scope: CoroutineScope) :
    BridgeMember, SharedPreferences.OnSharedPreferenceChangeListener,
    CoroutineScope by scope + CoroutineName("PreferencesController") {

    private val prefsLazy: Lazy<SharedPreferences> = lazy(d(appContext))

    private val prefs: SharedPreferences
        get() = prefsLazy.value
    private val listeners = HashMap<String, String>()

    init {
        (engine as Channel).AddInterface("HYPRSharedDataController", this)

        // This coroutine is usually the first access to prefs, so the lazy load runs on the IO
        // dispatcher rather than the constructing thread.
        launch(Dispatchers.IO) {
            prefs.registerOnSharedPreferenceChangeListener(this@PreferencesController)
        }
    }

    @RetainMethodSignature
    fun getSharedValue(key: String): String {
        val prefValue = prefs.all[key]
        val wrapperResponseObject = JSONObject()
        wrapperResponseObject.put(
            "value",
            when (prefValue) {
                is Int -> prefs.getInt(key, 0)
                is String -> prefs.getString(key, "")
                is Boolean -> prefs.getBoolean(key, false)
                is Float -> prefs.getFloat(key, 0f)
                is Long -> prefs.getLong(key, 0)
                else -> null
            }
        )

        return wrapperResponseObject.toString()
    }

    @RetainMethodSignature
    fun monitorSharedValue(listener: String, key: String) {
        // Each key keeps one callback: monitoring the same key again replaces the earlier listener
        // name.
        listeners += key to listener
    }

    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
        // A null key never matches, because no null key is ever stored.
        if (listeners.containsKey(key) && sharedPrefs != null) {
            val prefValue = sharedPrefs.all[key]
            val wrapperResponseObject = JSONObject()
            wrapperResponseObject.put("key", key)
            wrapperResponseObject.put("value", prefValue)

            val jsonString = wrapperResponseObject.toString()
            val callback = listeners[key]
            // Example: callback "cb", key "k" and value 3 give
            // cb.onValueChanged({"key":"k","value":3});
            val commandString = "$callback.onValueChanged($jsonString);"
            (engine as Channel).Evaluate(commandString)
        }
    }
}
