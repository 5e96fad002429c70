/*
 * Forwards each interface call to a presenter by launching a coroutine in the supplied scope, so
 * callers return at once and the presenter work runs on that scope's dispatcher. The presenter is
 * looked up through a weak reference inside each coroutine. A call made after the presenter has
 * been collected, or one still queued when that happens, therefore does nothing. Cancelling the
 * scope also stops pending forwards, since each launch inherits the scope's job.
 */
package fullscreen

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to scope is what makes the bare launch calls below run in that scope's
 * context and job.
 */
class FullscreenJSInterfaceHandler(presenter: FullscreenPresenter, @JvmField val scope: CoroutineScope) :
    FullscreenJSInterface,
    CoroutineScope by scope {

    // Weak so that the handler does not keep the presenter alive
    @JvmField
    val presenterRef = WeakReference(presenter)

    /**
     * This is the pattern for every method below: the presenter is read when the coroutine runs,
     * not when the call arrives, and arguments are captured unchanged.
     */
    override fun captureImage() {
        launch {
            presenterRef.get()?.captureImage()
        }
    }

    override fun closeAdExperience() {
        launch {
            presenterRef.get()?.closeAdExperience()
        }
    }

    override fun createCalendarEvent(data: String) {
        launch {
            presenterRef.get()?.createCalendarEvent(data)
        }
    }

    override fun dismissOfferCancellationDialog() {
        launch {
            presenterRef.get()?.dismissOfferCancellationDialog()
        }
    }

    override fun endOMSession() {
        launch {
            presenterRef.get()?.endOMSession()
        }
    }

    override fun draraTixBrowserClosed() {
        launch {
            presenterRef.get()?.draraTixBrowserClosed()
        }
    }

    override fun loadThankYouPage(url: String) {
        launch {
            presenterRef.get()?.loadThankYouPage(url)
        }
    }

    /**
     * All three arguments are captured at call time and passed through as they are, so a null
     * navBarTitle reaches the presenter as null.
     */
    override fun loadWebTrafficPage(url: String, navBarVisibility: Int, navBarTitle: String?) {
        launch {
            presenterRef.get()?.loadWebTrafficPage(url, navBarVisibility, navBarTitle)
        }
    }

    override fun openOutsideApplication(url: String) {
        launch {
            presenterRef.get()?.openOutsideApplication(url)
        }
    }

    override fun openShareSheet(data: String) {
        launch {
            presenterRef.get()?.openShareSheet(data)
        }
    }

    override fun pauseCountDownTimer() {
        launch {
            presenterRef.get()?.pauseCountDownTimer()
        }
    }

    /**
     * The permissions string is forwarded unparsed, and no validation happens here.
     */
    override fun permissionRequest(permissions: String, requestId: Int) {
        launch {
            presenterRef.get()?.permissionRequest(permissions, requestId)
        }
    }

    override fun reportPowerState() {
        launch {
            presenterRef.get()?.reportPowerState()
        }
    }

    override fun resumeCountDownTimer() {
        launch {
            presenterRef.get()?.resumeCountDownTimer()
        }
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        launch {
            presenterRef.get()?.setBackButtonEnabled(enabled)
        }
    }

    override fun setClosable(closable: Boolean) {
        launch {
            presenterRef.get()?.setClosable(closable)
        }
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        launch {
            presenterRef.get()?.setForwardButtonEnabled(enabled)
        }
    }

    /**
     * Both orientation values are forwarded unchanged, and interpreting forceOrientationChange is
     * left to the presenter.
     */
    override fun setOrientationProperties(allowOrientationChange: Boolean, forceOrientationChange: String) {
        launch {
            presenterRef.get()?.setOrientationProperties(allowOrientationChange, forceOrientationChange)
        }
    }

    override fun showCancelDialog(message: String, exitButton: String, continueButton: String) {
        launch {
            presenterRef.get()?.showCancelDialog(message, exitButton, continueButton)
        }
    }

    /**
     * Any exception the presenter throws surfaces in the launched coroutine and its scope's
     * handler, never in the caller of this method.
     */
    override fun showDialog(jsonConfiguration: String) {
        launch {
            presenterRef.get()?.showDialog(jsonConfiguration)
        }
    }

    override fun showErrorDialog(message: String) {
        launch {
            presenterRef.get()?.showErrorDialog(message)
        }
    }

    override fun showFinishButton() {
        launch {
            presenterRef.get()?.showFinishButton()
        }
    }

    override fun showDraraTixBrowser(viewModelIdentifier: String) {
        launch {
            presenterRef.get()?.showDraraTixBrowser(viewModelIdentifier)
        }
    }

    override fun showNextButton() {
        launch {
            presenterRef.get()?.showNextButton()
        }
    }

    override fun showPlatformBrowser(url: String) {
        launch {
            presenterRef.get()?.showPlatformBrowser(url)
        }
    }

    /**
     * The message identifier is forwarded as an Int, and no lookup happens here.
     */
    override fun showToast(messageId: Int) {
        launch {
            presenterRef.get()?.showToast(messageId)
        }
    }

    override fun showWebTrafficHeader(navBarTitle: Int) {
        launch {
            presenterRef.get()?.showWebTrafficHeader(navBarTitle)
        }
    }

    override fun skipThankYouPage(closable: Boolean) {
        launch {
            presenterRef.get()?.skipThankYouPage(closable)
        }
    }

    /**
     * startTimeSeconds is forwarded without range checks, so zero or negative values reach the
     * presenter as given.
     */
    override fun startCountDownTimer(startTimeSeconds: Int) {
        launch {
            presenterRef.get()?.startCountDownTimer(startTimeSeconds)
        }
    }

    override fun startOMSession(args: String) {
        launch {
            presenterRef.get()?.startOMSession(args)
        }
    }

    override fun storePicture(url: String) {
        launch {
            presenterRef.get()?.storePicture(url)
        }
    }

    /**
     * This is the last forward in the same pattern, and the parameter, which shares the method's
     * name, is passed straight through.
     */
    override fun useCustomClose(useCustomClose: Boolean) {
        launch {
            presenterRef.get()?.useCustomClose(useCustomClose)
        }
    }
}
