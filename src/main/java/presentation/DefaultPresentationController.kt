/*
 * Connects a JavaScript engine to Android ad display. It registers itself as a script global so
 * the script can call its annotated callbacks. onDisplayAd parses offer JSON into a placement
 * value, stores a presenter in the static OfferViewerHolder, then starts the viewer activity. Each
 * callback from the script is forwarded to presentationDelegator in a coroutine on this class's
 * own named scope. dismissAd clears the holder's shared state and tells the script; a parse
 * failure is reported to clientErrorController and then leads to dismissal.
 */
package presentation

import util.ParseFailure
import util.ParseSuccess
import util.getOptionalString

import android.content.Context
import android.content.Intent

import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.api.data.a
import com.draratix.android.sdk.api.data.g
import com.draratix.android.sdk.api.data.h
import com.draratix.android.sdk.api.data.k
import com.draratix.android.sdk.api.data.v
import com.draratix.android.sdk.header.b
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.t

import core.ApplicationModule
import delegate.ViewModelHandleDelegate
import errors.ClientErrorController
import footerparser.FooterParser
import headerparser.HeaderParser
import jsengine.JsEngine
import jsengine.QuackJsEngine
import viewer.OfferViewerHolder

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import org.json.JSONObject

internal class DefaultPresentationController(
    private val applicationModule: ApplicationModule,
    private val clientErrorController: ClientErrorController,
    private val context: Context,
    private val jsEngine: JsEngine,
    private val presentationDelegator: PresentationDelegator,
    scope: CoroutineScope
) : PresentationController, PresentationListener, DisplayAdHandler, CoroutineScope {

    /**
     * coroutineContext returns this scope's context, so every launch in this class runs here under
     * the added name.
     */
    private val scope: CoroutineScope = scope + CoroutineName("DefaultPresentationController")

    /**
     * Registering in the constructor makes the callbacks reachable from script as soon as the
     * object exists; a JsEngine that is not a QuackJsEngine throws ClassCastException here.
     */
    init {
        (jsEngine as QuackJsEngine).registerObject("HYPRPresentationListener", this)
    }

    /**
     * Holder state is cleared before the script is notified; the flag is spliced into the script
     * as true or false.
     */
    fun dismissAd(closedByPlayer: Boolean) {
        OfferViewerHolder.presenter = null
        OfferViewerHolder.viewModel = null
        OfferViewerHolder.listener = null
        (jsEngine as QuackJsEngine).execute("HYPRPresentationController.adDismissed($closedByPlayer);")
    }

    override fun onDisplayAd(viewModelId: String, viewType: String, offerJson: String) {
        // Any exception thrown while parsing, for example a missing "type" that makes getString
        // throw, turns into a ParseFailure instead of escaping.
        val args = try {
            val jsonRequest = JSONObject(offerJson)
            val adType = jsonRequest.getString("type")
            // An absent or unrecognised value, such as "both", falls through to k.ANY.
            val orientation = when (jsonRequest.optString("allowed_orientation", "")) {
                "portrait" -> k.PORTRAIT
                "landscape" -> k.LANDSCAPE
                else -> k.ANY
            }
            val userAgentData = jsonRequest.getOptionalString("user_agent")
            val placementInfo = g(adType, orientation, userAgentData)
            // "web_traffic" wraps the placement in v with header and footer configs, "mraid" wraps
            // it in h, and any other type keeps the bare g value.
            val placementData = when (adType) {
                "web_traffic" -> {
                    val headerConfig: b = HeaderParser.parse(
                        jsonRequest.optJSONObject("web_traffic_header")
                    )
                    val webTrafficFooterConfig =
                        FooterParser.parse(jsonRequest.optJSONObject("footer")).apply {
                            // When the parsed footer's f is true, its b is overwritten with the
                            // header's a before both go into v.
                            if (f) {
                                b = headerConfig.a
                            }
                        }
                    v(placementInfo, headerConfig, webTrafficFooterConfig)
                }
                "mraid" -> h(placementInfo)
                else -> placementInfo
            }
            ParseSuccess(placementData)
        } catch (ex: Exception) {
            DraraTixLog.e("Exception was thrown parsing Ad: ", ex)
            // The error is reported before the failure value is returned, so it is sent even
            // though the caller only sees a ParseFailure.
            clientErrorController.sendClientError(
                t.HYPRErrorTypeJSONParsingFailure,
                ex.message ?: ex.toString(),
                2
            )
            ParseFailure("Runtime exception thrown while parsing ad", 0, ex)
        }

        when (args) {
            is ParseSuccess -> {
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a
                // non-Activity context.
                val intent = Intent(context, DraraTixOfferViewerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // The destroy function is null, so destroying this handle only clears its native
                // global and leaves the script view model in place.
                val presentationHandle = JsViewModelHandle(jsEngine, viewModelId, null)
                // The presenter goes into the static holder before startActivity, so it is already
                // set when the activity is launched.
                OfferViewerHolder.presenter = applicationModule.createAdPresenter(
                    applicationModule,
                    args.value as a,
                    this,
                    presentationHandle,
                    ViewModelHandleDelegate(presentationHandle)
                )
                context.startActivity(intent)
            }
            is ParseFailure -> {
                // A failed parse still tells the script adDismissed(false), after clearing the
                // holder.
                launch { dismissAd(false) }
            }
        }
    }

    /**
     * The callbacks below are invoked from script by name, so their signatures must be kept as
     * they are.
     */
    @RetainMethodSignature
    override fun adCanceled(placementName: String) {
        launch { presentationDelegator.adCanceled(placementName) }
    }

    @RetainMethodSignature
    override fun adDisplayError(placementName: String, errorMsg: String) {
        // The delegator takes the message first, so the two arguments are swapped here.
        launch { presentationDelegator.adDisplayError(errorMsg, placementName) }
    }

    @RetainMethodSignature
    override fun adFinished(placementName: String) {
        launch { presentationDelegator.adFinished(placementName) }
    }

    @RetainMethodSignature
    override fun adRewarded(placementName: String, rewardText: String, rewardAmount: Int) {
        launch { presentationDelegator.adRewarded(placementName, rewardText, rewardAmount) }
    }

    @RetainMethodSignature
    override fun adStarted(placementName: String) {
        launch { presentationDelegator.adStarted(placementName) }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @RetainMethodSignature
    override fun showNoAd(uiComponentsString: String) {
        launch { presentationDelegator.showNoAd(uiComponentsString) }
    }

    @RetainMethodSignature
    override fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String) {
        launch { presentationDelegator.showRequiredInfo(requiredInfoString, uiComponentsString) }
    }
}
