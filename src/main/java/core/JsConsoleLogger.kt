/*
 * Gives scripts a console object whose debug, log, warn and error calls map to long-debug, info,
 * warning and error log levels, and whose messages call returns the text DraraTixLog has stored.
 */
package core

import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.utility.DraraTixLog
import jsengine.JsInterfaceEngine

/**
 * Registers itself as the JS `console` object, so script console calls are routed to DraraTixLog
 * under the DraraTixCore tag.
 */
class JsConsoleLogger(jsEngine: JsInterfaceEngine) : JsLogger {

    init {
        // Registration happens in the constructor, so creating the logger is enough to expose it
        // to scripts.
        jsEngine.addJavascriptInterface("console", this)
    }

    @RetainMethodSignature
    override fun debug(message: String) {
        DraraTixLog.longDebugLog("DraraTixCore", message)
    }

    @RetainMethodSignature
    override fun error(message: String) {
        DraraTixLog.e("DraraTixCore", message)
    }

    @RetainMethodSignature
    override fun log(message: String) {
        DraraTixLog.i("DraraTixCore", message)
    }

    @RetainMethodSignature
    override fun messages(): String {
        return DraraTixLog.getLoggedMessages()
    }

    @RetainMethodSignature
    override fun warn(message: String) {
        DraraTixLog.w("DraraTixCore", message)
    }
}
