/*
 * Turns the script's asynchronous initialization into one suspending call. awaitInitialization
 * stores the delegate and continuation, registers as an engine listener and evaluates
 * initFromNative. The script answers through the "HYPRInitListener" interface. Success, failure
 * and update callbacks go through complete, which resumes the caller once and unregisters the
 * listener. OMSDK, logging and sharing callbacks are forwarded to the delegate on coroutines
 * launched in controllerScope.
 */
package initialization

import core.SdkState

import android.content.Context

import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.DraraTixProperties
import com.draratix.android.sdk.utility.t

import errorcapture.ErrorCaptureController

import java.net.URL

import js.JSEngine
import js.JSEngineImpl
import js.JSEngineListener

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * The initialization controller initializes the SDK through the JS engine and waits for the result.
 */
internal class InitializationController(
    val jsEngine: JSEngine,
    val errorCaptureController: ErrorCaptureController,
    val context: Context,
    scope: CoroutineScope
) :
    InitializationControllerContract,
    InitializationJSInterface,
    JSEngineListener,
    CoroutineScope {

    lateinit var delegate: InitializationDelegate
    /**
     * Non-null only while an awaitInitialization call waits; complete resumes it once.
     */
    var continuation: Continuation<InitializationResult>? = null

    val controllerScope = scope + CoroutineName("InitializationController")

    /**
     * Registered at construction so the script's callbacks reach the overrides below.
     */
    init {
        (jsEngine as JSEngineImpl).addJavascriptInterface(
            "HYPRInitListener",
            this
        )
    }

    override val coroutineContext: CoroutineContext
        get() = controllerScope.coroutineContext

    /**
     * Starts the initialization in the JS engine and suspends until it reports a result.
     */
    internal suspend fun awaitInitialization(
        delegate: InitializationDelegate
    ): InitializationResult = suspendCoroutine {
        this.delegate = delegate
        continuation = it
        val url = URL(DraraTixProperties.baseUrl)
        // Keeps an explicit port, e.g. port 8080 gives "host:8080"; URL.port is -1 when absent.
        val host = if (url.port != -1) "${url.host}:${url.port}" else url.host
        (jsEngine as JSEngineImpl).listeners.add(
            this
        )
        jsEngine.evaluate(
            "globalThis.initializationController.initFromNative(" +
                    "'$host', ${SdkState.initOptions});"
        )
    }

    fun complete(result: InitializationResult) {
        // A result that arrives with no waiting caller is reported as an internal error and
        // dropped.
        val continuation = continuation ?: run {
            errorCaptureController.captureError(
                t.HYPRErrorTypeSDKInternalError,
                "Initialization received complete already. Ignoring ${result.javaClass.simpleName}",
                4
            )
            return
        }
        // Cleared before resuming so a later callback finds null instead of resuming twice.
        this.continuation = null
        continuation.resume(result)
        (jsEngine as JSEngineImpl).listeners.remove(this)
    }

    override fun initializationSuccessWithPlacements(
        placementsJsonString: String,
        duration: Int
    ) {
        SdkState.controller?.duration = duration
        complete(PlacementsReceived(placementsJsonString))
    }

    override fun initializationFailed(error: String) {
        // Error text containing "406" becomes InitializationRejected; any other becomes
        // InitializationError.
        complete(if (error.contains("406")) InitializationRejected else InitializationError(error))
    }

    override fun updateJavascript(url: String, sdkVersionCode: Int, timeout: Int) {
        DraraTixLog.d("updateJavascript to version $sdkVersionCode")

        complete(JavascriptUpdate(url, timeout))
    }

    override fun initializeOMSDK(omSdkUrl: String, omPartnerName: String, omApiVersion: String) {
        // Reads delegate, which awaitInitialization must have set first, or lateinit access
        // throws.
        launch {
            delegate.initializeOMSDK(
                omSdkUrl,
                omPartnerName,
                omApiVersion
            )
        }
    }

    override fun setEnableAllLogs(enableAllLogs: Boolean) {
        launch {
            delegate.setEnableAllLogs(enableAllLogs)
        }
    }

    override fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            delegate.setSharingEndpoint(sharingEndpoint)
        }
    }
}
