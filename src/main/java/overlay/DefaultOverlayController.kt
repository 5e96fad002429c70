/*
 * Implements OverlayController by sending the user to views outside the ad from the held context:
 * a DraraTix browser activity, a Custom Tab, a share chooser, calendar events, external apps,
 * toasts and picture saves. Every action returns quietly when context is null. The listener hears
 * when something outside the app or an overlay is shown, and when the DraraTix browser closes.
 * Only the two browser methods set overlayPresented. With preventMultipleOverlays on, that flag
 * blocks later browser requests until clearPresented resets it.
 */
package overlay

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import calendar.CalendarEventController

import com.draratix.android.sdk.overlay.DraraTixBrowserActivity
import com.draratix.android.sdk.utility.DraraTixLog

import core.SdkHolder

import events.EventPublisher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.ExternalAppLauncher

import viewmodel.DefaultViewModelProvider
import viewmodel.ViewModelInterfaceFactory

/**
 * Presents browsers, share sheets and other views outside the ad.
 *
 * @property context is an [Android Context](https://developer.android.com/reference/android/content/Context)
 * used to launch activities.
 * @property calendarEventController the [CalendarEventController] used to create calendar events.
 * @property preventMultipleOverlays if set to true, an overlay will not be displayed
 * if one is already being shown.
 */
public class DefaultOverlayController(
    public var context: Context? = null,
    val calendarEventController: CalendarEventController = CalendarEventController(),
    val preventMultipleOverlays: Boolean = false
) : OverlayController {

    /**
     * Set true only after a browser launch succeeds and reset only by clearPresented; it blocks
     * launches only when preventMultipleOverlays is true.
     */
    internal var overlayPresented: Boolean = false
    /**
     * Receives presentation events; while null, those events are dropped.
     */
    internal var listener: OverlayListener? = null

    override suspend fun savePicture(url: String) {
        val context = this.context ?: return
        // If the SDK or its component is not available, the picture is not saved.
        val repository = SdkHolder.sdk?.component?.imageRepository() ?: return
        // The caller suspends until the save finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            repository.savePicture(context, url)
        }
    }

    override fun createCalendarEvent(data: String) {
        val context = this.context ?: return
        // The listener is told only when the calendar controller reports success by returning
        // true.
        if (calendarEventController.createCalendarEvent(context, data)) {
            listener?.onOutsideAppPresented()
        }
    }

    override fun draraTixBrowserClosed() {
        listener?.onOverlayClosed()
    }

    override fun openOutsideApplication(url: String) {
        val context = this.context ?: return
        if (ExternalAppLauncher.openOutsideApplication(context, url)) {
            listener?.onOutsideAppPresented()
        }
    }

    override fun openShareSheet(data: String) {
        val context = this.context ?: return
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, data)
            type = "text/plain"
        }
        // A null title leaves the chooser untitled; the listener is notified as soon as
        // startActivity returns, before the user picks a target.
        context.startActivity(Intent.createChooser(shareIntent, null))
        listener?.onOutsideAppPresented()
    }

    override fun showDraraTixBrowser(viewModelIdentifier: String) {
        val context = this.context ?: return
        val viewModelProvider = SdkHolder.sdk?.component?.viewModelProvider() ?: return
        // This guard runs after the context and provider lookups, so a missing SDK returns without
        // logging.
        if (preventMultipleOverlays && overlayPresented) {
            DraraTixLog.d("DraraTix Overlay already presented.")
            return
        }
        // Reuse a pending view model for this identifier, or create a new one.
        val provider = viewModelProvider as DefaultViewModelProvider
        var viewModel = provider.viewModels[viewModelIdentifier]
        if (viewModel != null) {
            // A view model found under this identifier is taken out of the map and used once. A
            // newly built one is put into the map instead.
            provider.viewModels.remove(viewModelIdentifier)
        } else {
            val bridge = provider.bridge
            val scope = provider.scope
            val viewModelInterface = ViewModelInterfaceFactory.create(bridge, viewModelIdentifier)
            viewModel = BrowserViewModel(
                null,
                viewModelIdentifier,
                bridge,
                scope,
                viewModelInterface,
                EventPublisher(viewModelInterface, scope),
                BrowserEventHandler(viewModelInterface)
            )
            provider.viewModels[viewModelIdentifier] = viewModel
        }
        // The base ad id is read from the delegate and passed to the activity as the baseAdId
        // extra.
        val baseAdId = viewModel.delegate.baseAdId()
        viewModel.context = context
        viewModel.presentationCallback = BrowserPresentationCallback(this)
        viewModel.delegate.prepare()
        val intent = Intent(context, DraraTixBrowserActivity::class.java)
        intent.putExtra("baseAdId", baseAdId)
        // Required because the context may not be an Activity, and starting an activity from a
        // non-Activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            // The callback was assigned just above, so this block runs after every successful
            // start, notifying the callback's controller and marking it as presented.
            viewModel.presentationCallback?.let { callback ->
                callback.controller.listener?.onOverlayPresented()
                callback.controller.overlayPresented = true
            }
        } catch (e: Exception) {
            // On any launch failure the flag stays false, so a later call can try again.
            DraraTixLog.d("Could not launch activity")
        }
    }

    override fun showPlatformBrowser(url: String) {
        val context = this.context ?: return
        if (preventMultipleOverlays && overlayPresented) {
            DraraTixLog.d("DraraTix Overlay already presented.")
            return
        }
        val intentBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = intentBuilder.build()
        try {
            // An Application context has no task of its own, so the tab needs NEW_TASK. An
            // Activity context opens the tab in its own task.
            if (context is Application) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            customTabsIntent.launchUrl(context, Uri.parse(url))
            listener?.onOutsideAppPresented()
            // No close event comes back from the Custom Tab, so this flag stays set until
            // clearPresented is called.
            overlayPresented = true
        } catch (e: ActivityNotFoundException) {
            DraraTixLog.d("Could not find custom tab activity: ${e.localizedMessage}")
        } catch (e: Exception) {
            DraraTixLog.d("Could not launch custom tab: ${e.localizedMessage}")
        }
    }

    override fun showToast(stringResId: Int) {
        val context = this.context ?: return
        Toast.makeText(context, context.getString(stringResId), Toast.LENGTH_SHORT).show()
    }

    override fun storePicture(url: String) {
        // Intentionally does nothing.
    }

    /**
     * With preventMultipleOverlays on, this is the only way to allow the next browser launch.
     */
    override fun clearPresented() {
        overlayPresented = false
    }
}
