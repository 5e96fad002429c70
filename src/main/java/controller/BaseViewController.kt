/*
 * Hosts a full-screen ad inside an AppCompatActivity: it builds a black root RelativeLayout,
 * creates the ad web view from a factory, registers itself with the SdkCore controller registry
 * and serves as its own coroutine scope on the main dispatcher. Most bridge, connector and capture
 * calls are forwarded to the injected FullScreenSharedConnector, ImageCapturer,
 * LifecycleEventAdapter or InternetConnectionDialog. Lifecycle callbacks notify the lifecycle
 * adapter and then launch cleanup coroutines in this scope. setupLayout must run before onStop,
 * getLayoutView or onGlobalLayout, because they read the lateinit layout.
 */
package controller

import lifecycleadapter.DefaultLifecycleEventAdapter
import lifecycleadapter.LifecycleEventAdapter

import network.NetworkConnectionListener
import network.NetworkConnectionMonitor

import bridge.BridgeEventListener
import bridge.BridgeHost
import bridge.DefaultDialogPresenter
import bridge.EventBridge

import core.ManagedController
import core.ResultCallback
import core.SdkCore

import utility.InternetConnectionDialog
import utility.ScreenUtils
import utility.WrappedClickListener

import fullscreen.FullScreenNativeBridge
import fullscreen.FullScreenNativeInterface
import fullscreen.FullScreenSharedConnector

import overlay.AdOverlay
import overlay.DefaultAdOverlay
import overlay.DefaultImageCapturer
import overlay.ImageCapturer

import events.ActivityResultListener
import events.EventPublisher

import power.PowerSaveMode

import ads.AdListener

import web.WebViewFactory

import resources.R

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver

import com.draratix.android.sdk.activity.a0
import com.draratix.android.sdk.activity.l
import com.draratix.android.sdk.activity.n
import com.draratix.android.sdk.activity.s
import com.draratix.android.sdk.activity.u
import com.draratix.android.sdk.api.data.a
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webview.d

import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FumerOvercalculate_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext
import kotlin.math.floor

/**
 * Implements the same interfaces as several of its collaborators and satisfies them by passing the
 * calls through, so callers holding this controller reach the injected instances.
 */
abstract class BaseViewController(
    val activity: AppCompatActivity, 
    val bundle: Bundle?,
    val draraTixBaseViewControllerListener: BaseViewControllerListener,
    val activityResultListener: ActivityResultListener,
    val powerSaveMode: PowerSaveMode,
    webViewFactory: WebViewFactory,
    val adListener: AdListener?, 
    val baseAd: a,
    scope: CoroutineScope,
    val mainDispatcher: CoroutineDispatcher, 
    val networkConnectionMonitor: NetworkConnectionMonitor,
    val internetConnectionDialog: InternetConnectionDialog,
    val job: Job,
    eventPublisher: EventPublisher,
    val lifecycleEventAdapter: LifecycleEventAdapter, 
    val draraTixOverlay: AdOverlay,
    val imageCapturer: ImageCapturer,
    val fullScreenSharedConnector: FullScreenSharedConnector): 
    ViewTreeObserver.OnGlobalLayoutListener,
    LifecycleObserver, 
    BridgeHost, 
    BridgeEventListener,
    CoroutineScope, 
    InternetConnectionDialog, 
    NetworkConnectionListener,
    LifecycleEventAdapter, 
    ImageCapturer, 
    FullScreenNativeInterface, 
    FullScreenSharedConnector, 
    ManagedController {
    
    var isPendingRelayout = false 
    /**
     * Read only in onStop, where true adds a launch of l to the stop work.
     */
    var isStopPending = false
    /**
     * Assigned in setupLayout, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: RelativeLayout 
    lateinit var adViewLayout: RelativeLayout.LayoutParams
    /**
     * Built before the init block runs, so the bridge receives this controller while webView is
     * not yet assigned and the controller is not yet registered.
     */
    val eventBridge = EventBridge(DefaultDialogPresenter(), this, this)
    var webView: d
    var offerDialog: AlertDialog? = null
    /**
     * The -1 values mean the first onGlobalLayout, with any real size of zero or more, always
     * counts as a change and gets reported.
     */
    var lastWidth = -1
    var lastHeight = -1

    init {
        // Runs first in init, and the call goes straight to the connector, which gets a
        // FullScreenNativeBridge built on this controller.
        setNativeObject(FullScreenNativeBridge(this, this))

        // The registry is nullable, and when it is null the controller is simply not registered.
        SdkCore.instance().controllerRegistry()?.register(this)

        // The web view is created with the connector's ad unit id and baseAd.a(), then given the
        // activity and passed the same two values again.
        webView = webViewFactory.createWebView(
            getAdUnitId(),
            baseAd.a()
        ).also {
            it.setContainingActivity(activity)
            it.a(
                getAdUnitId(),
                baseAd.a()
            )
        }
    }

    /**
     * Fills the remaining dependencies with defaults: the Main dispatcher, a job built from the
     * scope's Job (which may be null), a DefaultLifecycleEventAdapter over the same publisher and
     * scope, a DefaultAdOverlay, and a DefaultImageCapturer.
     */
    constructor(
        activity: AppCompatActivity,
        bundle: Bundle?,
        draraTixBaseViewControllerListener: BaseViewControllerListener,
        activityResultListener: ActivityResultListener,
        powerSaveMode: PowerSaveMode,
        webViewFactory: WebViewFactory,
        adListener: AdListener?,
        baseAd: a,
        scope: CoroutineScope,
        networkConnectionMonitor: NetworkConnectionMonitor,
        internetConnectionDialog: InternetConnectionDialog,
        eventPublisher: EventPublisher,
        fullScreenSharedConnector: FullScreenSharedConnector
    ) : this(
        activity,
        bundle,
        draraTixBaseViewControllerListener,
        activityResultListener,
        powerSaveMode,
        webViewFactory,
        adListener,
        baseAd,
        scope,
        Dispatchers.Main,
        networkConnectionMonitor,
        internetConnectionDialog,
        FumerOvercalculate_2.ShortcomingsMinimi(scope.coroutineContext[Job]),
        eventPublisher,
        DefaultLifecycleEventAdapter(eventPublisher, scope),
        DefaultAdOverlay(activity, true, 2),
        DefaultImageCapturer(),
        fullScreenSharedConnector
    )
    
    // Hook for subclasses; does nothing by default.
    open fun onCreate(savedInstanceState: Bundle) {
        
    }

    /**
     * Reports the stop, marks the ad hidden, and detaches from network and layout callbacks in
     * that order. This needs layout to be initialised already.
     */
    fun onStop() {
        lifecycleEventAdapter.sendLifecycleEvent("onStop")
        fullScreenSharedConnector.visibilityChanged(false)
        networkConnectionMonitor.removeListener(this)
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        
        if (isStopPending) {
            // Runs in this controller's own scope, so it uses job plus the Main dispatcher.
            launch(block = l(this, null))
        }
    }
    
    /**
     * Closes both dialogs and then starts the l and n coroutines in this scope. The cast throws
     * ClassCastException if dialogPresenter is ever not a DefaultDialogPresenter.
     */
    open fun onDestroy() {
        lifecycleEventAdapter.sendLifecycleEvent("onDestroy")
        (eventBridge.dialogPresenter as DefaultDialogPresenter).currentDialog?.dismiss()
        offerDialog?.dismiss()
        internetConnectionDialog.tick()
        launch(block = l(this, null))
        launch(block = n(this, null))
    }

    /**
     * Creates the root view with a fixed id and a black background, then sets it as the whole
     * content view with match-parent params centred in the parent.
     */
    open fun setupLayout() {
        layout = RelativeLayout(activity)
        layout.id = R.id.draratix_root_layout
        layout.setBackgroundColor(Color.BLACK)

        adViewLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        adViewLayout.addRule(RelativeLayout.CENTER_IN_PARENT)
        activity.setContentView(layout, adViewLayout)
    }

    /**
     * Suspends the caller while a0, given this controller and the event name, runs on the main
     * thread.
     */
    override suspend fun handleEvent(name: String?) {
        withContext(Dispatchers.Main, a0(this, name, null))
    }

    fun getLayoutView() = layout

    /**
     * The final overrides from here on are one-line pass-throughs to the shared connector, so
     * subclasses cannot change them.
     */
    final override fun getAdUnitId() = fullScreenSharedConnector.getAdUnitId()
    
    final override fun showAd() = fullScreenSharedConnector.showAd()
    
    final override fun startAdTimer() = fullScreenSharedConnector.startAdTimer()
    
    final override fun resumeAdTimer() = fullScreenSharedConnector.resumeAdTimer()
    
    final override fun pauseAdTimer() = fullScreenSharedConnector.pauseAdTimer()
    
    final override fun cancelAdTimer() = fullScreenSharedConnector.cancelAdTimer()
    
    final override fun destroy() = fullScreenSharedConnector.destroy()
    
    final override fun imageCaptured(imagePath: String?) = fullScreenSharedConnector.imageCaptured(imagePath)
    
    final override fun refreshLayout() = fullScreenSharedConnector.refreshLayout()
    
    final override fun visibilityChanged(isVisible: Boolean) = fullScreenSharedConnector.visibilityChanged(isVisible)
    
    final override fun isVisible() = fullScreenSharedConnector.isVisible()
    
    final override fun containerSizeChanged(width: Int, height: Int) = fullScreenSharedConnector.containerSizeChanged(width, height)
    
    final override fun rotationChanged(rotated: Int) = fullScreenSharedConnector.rotationChanged(rotated)
    
    final override fun onCloseClicked() = fullScreenSharedConnector.onCloseClicked()
    
    final override fun setNativeObject(nativeObject: Any) = fullScreenSharedConnector.setNativeObject(nativeObject)
    
    final override fun getViewingId() = fullScreenSharedConnector.getViewingId()
    
    final override fun hideOverlay() = fullScreenSharedConnector.hideOverlay()
    
    final override fun isCloseable() = fullScreenSharedConnector.isCloseable()
    
    final override fun openUrl(url: String) = fullScreenSharedConnector.openUrl(url)
    
    final override fun onBackPressed() = fullScreenSharedConnector.onBackPressed()
    
    final override fun permissionResponse(permissionResults: ArrayList<*>, permissionRequestReason: Int) = fullScreenSharedConnector.permissionResponse(permissionResults, permissionRequestReason)
    
    final override fun canGoBack() = fullScreenSharedConnector.canGoBack()
    
    final override fun onAdReady() = fullScreenSharedConnector.onAdReady()
    
    final override fun onPageFinished() = fullScreenSharedConnector.onPageFinished()
    
    final override fun onAdExpired() = fullScreenSharedConnector.onAdExpired()
    
    // Reports the converted layout size whenever its dimensions change.
    final override fun onGlobalLayout() {
        val currentWidth = getLayoutView().width
        val currentHeight = getLayoutView().height
        // A change in either dimension triggers a report, and an unchanged size is ignored. The
        // stored values are updated before the report is sent.
        if (lastHeight != currentHeight || lastWidth != currentWidth) {
            lastHeight = currentHeight
            lastWidth = currentWidth
            val context = activity.baseContext
            val adWidth = ScreenUtils.pxToDp(lastWidth, context)
            val adHeight = ScreenUtils.pxToDp(lastHeight, context)
            // The result is floored, not rounded: if pxToDp returns 392.7 and 830.9, the connector
            // receives 392 and 830.
            containerSizeChanged(floor(adWidth).toInt(), floor(adHeight).toInt())
        }
    }
    
    /**
     * Suspends until s, created with a null argument, finishes on the main dispatcher.
     */
    override suspend fun setActive(isActive: Boolean) {
        withContext(Dispatchers.Main, s(null))
    }

    final override fun sendLifecycleEvent(event: String) {
        lifecycleEventAdapter.sendLifecycleEvent(event)
    }
    
    final override fun tick() {
        internetConnectionDialog.tick()
    }

    /**
     * Ends the hosting activity directly.
     */
    final override fun finishHost() {
        activity.finish()
    }

    final override fun startImageCapture(activity: AppCompatActivity) {
        imageCapturer.startImageCapture(activity = activity)
    }
    
    /**
     * Suspends for the capturer's own handling, and the callback is passed along as it was given,
     * possibly null.
     */
    final override suspend fun handleActivityResult(
        context: Context?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ResultCallback?
    ) = imageCapturer.handleActivityResult(
        context,
        requestCode,
        resultCode,
        data,
        callback
    )

    /**
     * The context is rebuilt on each access from job, mainDispatcher and a fixed name, so every
     * launch here is tied to job. Cancelling job stops them all.
     */
    final override val coroutineContext: CoroutineContext get() = job +
            mainDispatcher + CoroutineName("DraraTixBaseViewController")

    companion object {

        // Used as the dialog's cancel listener through a function reference and only dismisses the
        // dialog.
        @JvmStatic
        fun onCancelDismiss(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onCancelClicked(activity: BaseViewController, dialogInterface: DialogInterface, i: Int) {
            activity.offerDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialogInterface.dismiss()
                }
            }
            activity.launch(block = u(activity, null))
        }

        @JvmStatic
        fun showOfferCancelAlertDialog(activity: BaseViewController, message: String?, negativeMessage: String?, positiveMessage: String?) {
            DraraTixLog.d("Displaying offerCancelAlertDialog")

            val onCancelListener = WrappedClickListener(DialogInterface.OnClickListener { dialogInterface, i ->
                onCancelClicked(activity, dialogInterface, i)
            })
            
            val offerCancelAlert = AlertDialog.Builder(activity.activity)
                .setMessage(message)
                .setPositiveButton(positiveMessage, null)
                .setNegativeButton(negativeMessage, onCancelListener)
                .setCancelable(true)
                .setOnCancelListener(::onCancelDismiss)
                .create()
                .also {
                    it.setCanceledOnTouchOutside(true)
                    // Showing a dialog for an activity that is finishing is skipped, but the
                    // dialog is still created and stored.
                    if (!activity.activity.isFinishing) {
                        DraraTixLog.d("Displaying offerCancelAlertDialog")
                        it.show()
                    } else {
                        DraraTixLog.d("Not displaying offerCancelAlertDialog because activity is finishing")
                    }
                }

            // Binding happens after create and the possible show, so the wrapper gets the finished
            // dialog instance.
            onCancelListener.bindTo(offerCancelAlert)
            // Overwrites any earlier offer dialog reference without dismissing it. onDestroy and
            // onCancelClicked reach the dialog through this field.
            activity.offerDialog = offerCancelAlert
        }
    }
}
