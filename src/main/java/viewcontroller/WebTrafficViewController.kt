/*
 * Builds and drives the full-screen web-traffic ad screen, with a header, a footer and a web view
 * placed inside an inflated layout. createViews must run before the other members, because it sets
 * the lateinit layout, fragment and presenter fields that they read. Header and footer taps come
 * in through the listener and presenter interfaces and are forwarded to viewModel or to the web
 * view's history. The suspend page and ad callbacks each switch to Dispatchers.Main before their
 * work runs. resetWebView and updateCountDown share the reloadPending and remainingSeconds flags
 * with the rest of the class.
 */
package viewcontroller

import header.WebTrafficHeaderListener
import header.WebTrafficHeaderPresenter

import events.EventController

import fullscreen.FullScreenSharedConnector

import sdk.R

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.draratix.android.sdk.activity.a1
import com.draratix.android.sdk.activity.c1
import com.draratix.android.sdk.activity.d1
import com.draratix.android.sdk.activity.q0
import com.draratix.android.sdk.activity.r0
import com.draratix.android.sdk.activity.s0
import com.draratix.android.sdk.activity.t0
import com.draratix.android.sdk.activity.u0
import com.draratix.android.sdk.activity.v0
import com.draratix.android.sdk.activity.w0
import com.draratix.android.sdk.activity.x0
import com.draratix.android.sdk.activity.y0
import com.draratix.android.sdk.activity.z0
import com.draratix.android.sdk.api.data.v
import com.draratix.android.sdk.footer.FooterContract
import com.draratix.android.sdk.footer.FooterFragment
import com.draratix.android.sdk.header.WebTrafficHeaderFragment
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webview.d

import extension.ViewControllerExtension
import footer.FooterPresenter
import network.NetworkConnectionMonitor
import powersave.PowerSaveMode
import presentation.ActivityResultListener
import presentation.EventPublisher
import utility.ImageCacheManager
import utility.InternetConnectionDialog
import webview.WebViewFactory
import webview.loadWebViewUrl

import java.util.Locale
import java.util.UnknownFormatConversionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MeteorogramTypecasts_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WebTrafficViewController generates and controls the views for the WebTraffic ad format.
 */
class WebTrafficViewController(
    activity: AppCompatActivity,
    bundle: Bundle?,
    distributorId: String,
    val ad: v,
    viewControllerListener: ViewControllerListener,
    eventController: EventController,
    val imageCacheManager: ImageCacheManager,
    webViewFactory: WebViewFactory,
    activityResultListener: ActivityResultListener,
    viewControllerExtension: ViewControllerExtension?,
    powerSaveMode: PowerSaveMode,
    scope: CoroutineScope,
    networkConnectionMonitor: NetworkConnectionMonitor,
    internetConnectionDialog: InternetConnectionDialog,
    eventPublisher: EventPublisher,
    fullScreenSharedConnector: FullScreenSharedConnector
) : BaseViewController(
    activity,
    bundle,
    viewControllerListener,
    activityResultListener,
    powerSaveMode,
    webViewFactory,
    viewControllerExtension,
    ad,
    scope,
    networkConnectionMonitor,
    internetConnectionDialog,
    eventPublisher,
    fullScreenSharedConnector
), FooterContract.URLPresenter, FooterContract.NavigationPresenter,
    WebTrafficHeaderListener {

    /**
     * Set only by createViews; reading this or the other lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var footerFragment: FooterFragment

    lateinit var coroutineScope: MeteorogramTypecasts_2

    lateinit var footerPresenter: FooterPresenter
    lateinit var webTrafficLayout: RelativeLayout
    lateinit var webTrafficContainer: RelativeLayout
    /**
     * Read and cleared by resetWebView, so a pending reload is acted on at most once per reset.
     */
    var reloadPending = false
    /**
     * Total seconds left, which updateCountDown splits into hours, minutes and seconds for the
     * header.
     */
    var remainingSeconds: Int = 0
    lateinit var webTrafficHeaderPresenter: WebTrafficHeaderPresenter
    lateinit var webTrafficHeaderFragment: WebTrafficHeaderFragment

    override fun tearDown() {
        // The web view is detached only while it still has a parent, and this happens before the
        // base class tears down its own state.
        if (webView.parent != null) {
            webTrafficContainer.removeView(webView)
        }
        super.tearDown()
    }

    override fun didTapIcon(index: Int) {
        DraraTixLog.d("did tap icon at index $index")
        // Only logs the tap here; the view model decides what the icon at that index does.
        viewModel.onIconTapped(index)
    }

    override fun didTapURL(url: String) {
        DraraTixLog.d("did tap url $url")
        viewModel.onUrlTapped(url)
    }

    override fun didTapBack() {
        // Back and forward go through the web view's history, so they do nothing when there is no
        // earlier or later page.
        webView.a.goBack()
    }

    override fun didTapForward() {
        webView.a.goForward()
    }

    override suspend fun onPageError(exceptionCode: Int) {
        // Each suspend callback runs its block on the main dispatcher with withContext, so the
        // caller stays suspended until the view work has finished.
        withContext(Dispatchers.Main, a1(exceptionCode, this, null))
    }

    override suspend fun onLoadError(exceptionCode: Int) {
        withContext(
            Dispatchers.Main,
            c1(
                exceptionCode, this, null
            )
        )
    }

    override suspend fun onPageStarted() {
        withContext(
            Dispatchers.Main,
            t0(
                this, null
            )
        )
    }

    override suspend fun onPageCompleted() {
        withContext(
            Dispatchers.Main,
            u0(
                this, null
            )
        )
    }

    override suspend fun onNavigationResult(success: Boolean) {
        withContext(
            Dispatchers.Main,
            x0(
                this,
                null,
                success
            )
        )
    }

    override suspend fun onCloseResult(success: Boolean) {
        withContext(
            Dispatchers.Main,
            w0(
                this,
                null,
                success
            )
        )
    }

    override fun runScript(script: String) {
        // The javascript: prefix makes the URL load run the script in the current page instead of
        // opening a new page.
        loadWebViewUrl(webView, "javascript:" + script)
    }

    override suspend fun onLoadResult(success: Boolean) {
        withContext(
            Dispatchers.Main,
            v0(
                this,
                null,
                success
            )
        )
    }

    override suspend fun onPageReady() {
        withContext(
            Dispatchers.Main,
            y0(
                this, null
            )
        )
    }

    override suspend fun onPagesFinished() {
        withContext(
            Dispatchers.Main,
            z0(
                this, null
            )
        )
    }

    override suspend fun onAction(
        actionId: String,
        creativeId: Int,
        viewToken: String
    ) {
        withContext(
            Dispatchers.Main,
            s0(
                creativeId,
                this,
                viewToken,
                actionId,
                null
            )
        )
    }

    override suspend fun onActionTriggered(actionId: String) {
        withContext(
            Dispatchers.Main,
            r0(
                this,
                actionId,
                null
            )
        )
    }

    override suspend fun onImpression(impressionToken: String) {
        withContext(
            Dispatchers.Main,
            d1(
                this,
                impressionToken,
                null
            )
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The saved bundle's contents are not read; the view model is only told that the state was
        // restored.
        viewModel.onStateRestored()
    }

    override fun createViews() {
        // The base views must exist first, because the inflate call below attaches to
        // rootLayout().
        super.createViews()
        // Since inflate is called with attachToRoot set to true, it returns the root rather than
        // the new layout, so the web-traffic view is found by id.
        webTrafficLayout =
            activity.layoutInflater.inflate(
                R.layout.draratix_web_traffic,
                rootLayout(),
                true
            )
                .findViewById(R.id.draratix_webtraffic)

        webTrafficContainer =
            webTrafficLayout.findViewById(R.id.webtraffic_container)

        val offerContainerView: RelativeLayout =
            webTrafficLayout.findViewById(R.id.offer_container)

        val fsvContainerView: RelativeLayout =
            webTrafficLayout.findViewById(R.id.fullScreenVideoContainer)

        // The web view takes the place and layout of the stub view
        val webviewStub = webTrafficContainer.findViewById<View>(R.id.webview_stub)
        // The params are read before the stub is removed, so the web view takes over the stub's
        // size and position rules in the container.
        val oldLayoutParams = webviewStub.layoutParams
        webTrafficContainer.removeView(webviewStub)
        webTrafficContainer.addView(webView, oldLayoutParams)

        // A cast of a missing fragment to this non-null type throws, so the inflated layout must
        // contain both the footer and header fragments.
        footerFragment =
            activity.supportFragmentManager
                .findFragmentById(R.id.draratix_footer_fragment)
                    as FooterFragment

        webTrafficHeaderFragment =
            activity.supportFragmentManager
                .findFragmentById(R.id.header_fragment) as WebTrafficHeaderFragment

        footerPresenter =
            FooterPresenter(this, this, ad.b, footerFragment, true, imageCacheManager)

        webTrafficHeaderPresenter =
            WebTrafficHeaderPresenter(ad.a, webTrafficHeaderFragment, viewModel.v(), this)
    }

    // Replaces the current web view with a new one in the same place of the container
    private fun resetWebView() {
        // The old params are kept so that the new web view is added back at the same place with
        // the same layout.
        var webViewParams = webView.layoutParams

        webTrafficContainer.removeView(webView)
        // A pending reload launches the block built from the old web view; otherwise the old view
        // stops loading before webView.a() is called on it.
        if (reloadPending) {
            reloadPending = false
            launch(block = q0(webView, null))
        } else {
            webView.a.stopLoading()
            webView.a()
        }

        // The new web view is built from the activity's base context and then set up with the view
        // model's and settings' values before it is attached.
        webView =
            d(
                activity.baseContext
            )
        with(webView) {
            a(viewModel.a(), webViewSettings.a())
            setContainingActivity(activity)
        }

        webTrafficContainer.addView(webView, webViewParams)
    }


    // Shows the remaining seconds as h:mm:ss, m:ss or :ss in the header
    private fun updateCountDown() {
        val builder = StringBuilder()
        // Example: 3725 gives seconds = 5, minutes = 3720 / 60 % 60 = 2 and hours = 3600 / 60 / 60
        // = 1, so the text is "1:02:05".
        val seconds = remainingSeconds % 60
        val minutes = (remainingSeconds - seconds) / 60 % 60
        val hours = (remainingSeconds - seconds - minutes * 60) / 60 / 60

        val time =
            when {
                hours > 0 -> {
                    String.format(
                        Locale.US, "%d:%02d:%02d", hours, minutes, seconds
                    )
                }
                // Example: 125 gives 0 hours, 2 minutes and 5 seconds, so the text is "2:05"; 45
                // falls through to the else branch and gives ":45".
                minutes > 0 -> {
                    String.format(
                        Locale.US, "%d:%02d", minutes, seconds
                    )
                }
                else -> {
                    String.format(
                        Locale.US, ":%02d", seconds
                    )
                }
            }

        builder.append(time)

        with(webTrafficHeaderPresenter) {
            // The finish button, next button and spinner are hidden so that only the countdown
            // shows while time remains.
            view.hideFinishButton()
            view.hideNextButton()
            view.hideProgressSpinner()

            val timeString = try {
                // model.e is used as a format string with the time text as its argument; if it has
                // an unknown conversion, the bare time text is shown instead.
                String.format(model.e, builder.toString())
            } catch (e: UnknownFormatConversionException) {
                DraraTixLog.e("UnknownFormatConversionException formatting time.  Using default time format.")
                builder.toString()
            }
            view.setCountDown(timeString)
        }
    }
}
