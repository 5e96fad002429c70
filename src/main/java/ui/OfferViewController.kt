/*
 * Builds an offer screen and decides at creation whether it stays open. setupViews puts a black
 * container holding the primary web view into the root view, then adds a full-screen video
 * container that starts hidden. runScript sends JavaScript to that same web view. doOnCreate keeps
 * the activity open only when the payout is complete and a thank-you URL exists; every other case
 * closes the ad state, cancels any scheduled task and finishes the activity.
 */
package ui

import fullscreen.FullScreenSharedConnector

import events.ActivityResultListener
import events.EventPublisher

import scheduling.TaskScheduler

import resources.R

import web.WebViewFactory
import web.loadWebUrl

import errors.ClientErrorController

import power.PowerSaveMode

import network.NetworkConnectionMonitor

import dialogs.InternetConnectionDialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.draratix.android.sdk.api.data.a
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.t

import kotlinx.coroutines.CoroutineScope

internal class OfferViewController(
    activity: AppCompatActivity,
    bundle: Bundle?,
    ad: a,
    draraTixBaseViewControllerListener: BaseViewControllerListener,
    webViewFactory: WebViewFactory,
    val clientErrorController: ClientErrorController,
    activityResultListener: ActivityResultListener,
    taskScheduler: TaskScheduler?,
    powerSaveMode: PowerSaveMode,
    scope: CoroutineScope,
    networkConnectionMonitor: NetworkConnectionMonitor,
    internetConnectionDialog: InternetConnectionDialog,
    eventPublisher: EventPublisher,
    fullScreenSharedConnector: FullScreenSharedConnector
) : BaseViewController(
    activity,
    bundle,
    draraTixBaseViewControllerListener,
    activityResultListener,
    powerSaveMode,
    webViewFactory,
    taskScheduler,
    ad,
    scope,
    networkConnectionMonitor,
    internetConnectionDialog,
    eventPublisher,
    fullScreenSharedConnector
) {

    /**
     * The script text is put unchanged after the javascript: scheme and loaded into the web view
     * as a URL.
     */
    override fun runScript(script: String) {
        webView.loadWebUrl("javascript:$script")
    }

    override fun setupViews() {
        // Base setup runs first, before the containers below are added to the root view.
        super.setupViews()
        offerContainer = RelativeLayout(activity).apply {
            id = R.id.draratix_offer_container
            setBackgroundColor(Color.BLACK)
        }
        rootView().addView(offerContainer, adViewLayout)

        webView.apply {
            id = R.id.draratix_primary_web_view
            setBackgroundColor(Color.BLACK)
        }
        offerContainer.addView(webView, adViewLayout)
        // This container fills the root view and stays invisible until other code changes its
        // visibility.
        fullScreenVideoContainer = RelativeLayout(activity).apply {
            id = R.id.draratix_full_screen_video_container
            visibility = View.INVISIBLE
            setBackgroundColor(Color.BLACK)
        }
        rootView().addView(fullScreenVideoContainer, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun doOnCreate(savedInstanceState: Bundle) {
        // Only a completed payout with a non-null thank-you URL returns early and keeps the
        // activity alive.
        if (adState.isPayoutComplete()) {
            // Payout is done: show the thank you page instead of closing
            if (adState.thankYouUrl() != null) {
                DraraTixLog.d("loading thank you url")
                adState.thankYouUrl()?.let { webView.b(it, null) }
                return
            }
            // A completed payout with no thank-you URL is reported as an internal error, then
            // closes the same way as the not-complete branch.
            clientErrorController.sendClientError(t.HYPRErrorTypeSDKInternalError, "thank you url cannot be null, when payout is complete.", 4)
            adState.onClose()
            isDestroying = true
            // Cancels any pending task, then clears both the task and the scheduler's reference to
            // it.
            taskScheduler?.let { scheduler ->
                scheduler.scheduledTask?.let { scheduled ->
                    scheduled.task?.cancel()
                    scheduled.task = null
                }
                scheduler.scheduledTask = null
            }
        } else {
            adState.onClose()
            isDestroying = true
            taskScheduler?.let { scheduler ->
                scheduler.scheduledTask?.let { scheduled ->
                    scheduled.task?.cancel()
                    scheduled.task = null
                }
                scheduler.scheduledTask = null
            }
        }
        // Reached on both closing paths; the thank-you path returns before this line.
        activity.finish()
    }

    /**
     * Set in setupViews; reading it before then throws because it is lateinit.
     */
    lateinit var offerContainer: RelativeLayout
    /**
     * Stays null until setupViews creates the hidden video container.
     */
    var fullScreenVideoContainer: RelativeLayout? = null
}
