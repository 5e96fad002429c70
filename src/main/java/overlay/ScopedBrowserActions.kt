/*
 * Wraps a BrowserPresenter so each BrowserActions call launches a coroutine on the given scope and
 * forwards the same arguments to the presenter. Delegating CoroutineScope to scope makes launch
 * use that scope's context, so callers return at once and presenter work runs on that scope's
 * dispatcher. Because the presenter is held only weakly, actions arriving after it has been
 * garbage collected are dropped without error.
 */
package overlay

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards browser actions to the presenter, each one launched on the given scope.
 * The presenter is only weakly referenced.
 */
class ScopedBrowserActions(
    presenter: BrowserPresenter,
    val scope: CoroutineScope
) : BrowserActions,
    CoroutineScope by scope {
    /**
     * Resolved inside each coroutine rather than at call time, so a presenter collected before the
     * coroutine starts is also skipped.
     */
    val presenterRef = WeakReference(presenter)

    override fun setHeader(header: String) {
        launch { presenterRef.get()?.setHeader(header) }
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        launch { presenterRef.get()?.setBackButtonEnabled(enabled) }
    }

    override fun setForwardButtonEnabled(enabled: Boolean) {
        launch { presenterRef.get()?.setForwardButtonEnabled(enabled) }
    }

    override fun captureImage() {
        launch { presenterRef.get()?.captureImage() }
    }

    override fun storePicture(url: String) {
        launch { presenterRef.get()?.storePicture(url) }
    }

    override fun displayError(message: String) {
        launch { presenterRef.get()?.displayError(message) }
    }

    override fun showToast(stringResId: Int) {
        launch { presenterRef.get()?.showToast(stringResId) }
    }

    override fun closeBrowser() {
        launch { presenterRef.get()?.closeBrowser() }
    }

    override fun permissionRequest(permissions: String, requestCode: Int) {
        launch { presenterRef.get()?.permissionRequest(permissions, requestCode) }
    }

    override fun createCalendarEvent(data: String) {
        launch { presenterRef.get()?.createCalendarEvent(data) }
    }

    override fun webViewLoadStarted(url: String) {
        launch { presenterRef.get()?.webViewLoadStarted(url) }
    }

    override fun openOutsideApplication(url: String) {
        launch { presenterRef.get()?.openOutsideApplication(url) }
    }

    override fun openShareSheet(data: String) {
        launch { presenterRef.get()?.openShareSheet(data) }
    }
}
