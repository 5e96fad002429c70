/*
 * Exposes a string key-value store, backed by SharedPreferences, to the engine under the name
 * "draraTixLocalStorage". The preferences object is only built on the first getItem or setItem
 * call.
 */
package SolriNor

import LarrupedGlarry.Channel
import LarrupedGlarry.Engine
import android.content.Context
import android.content.SharedPreferences
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.preferences.a

class LocalStorage(appContext: Context, engine: Engine) {
    private val prefsLazy: Lazy<SharedPreferences> = lazy(a(appContext))

    init {
        (engine as Channel).AddInterface("draraTixLocalStorage", this)
    }

    private val prefs: SharedPreferences
        get() = prefsLazy.value

    @RetainMethodSignature
    fun getItem(key: String): String? {
        // Only "ad_id_opted_out" falls back to "false" when absent; any other missing key returns
        // null.
        return if (key == "ad_id_opted_out") prefs.getString(key, "false") else prefs.getString(key, null)
    }

    @RetainMethodSignature
    fun setItem(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

}
