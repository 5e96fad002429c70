/*
 * Turns fullscreen lifecycle callbacks into named events on a shared publisher, and reads state
 * back from it through untyped property lookups. Each event method calls publishEvent with a fixed
 * string name and either null or a small map of values, so subscribers match on those strings.
 * Query methods fetch properties by key and cast the result. The publisher's token, scope
 * attachment and teardown are reached through the same object.
 */
package fullscreen

import permissions.PermissionResult

import kotlinx.coroutines.CoroutineScope

import publisher.DefaultEventPublisher
import publisher.EventPublisher

import org.json.JSONObject

class FullscreenEventsPublisher(eventPublisher: DefaultEventPublisher) : FullscreenEvents {
    /**
     * Public field for Java callers, typed as the interface even though the constructor requires
     * the default implementation.
     */
    @JvmField
    val publisher: EventPublisher = eventPublisher

    override fun onInternetLossDetected() = publisher.publishEvent("internetLossDetected", null)
    override fun onNativeClosePressed() = publisher.publishEvent("nativeClosePressed", null)
    override fun onPermissionResponse(
        permissionResults: ArrayList<PermissionResult>,
        uniqueWebviewIdentifier: Int
    ) {
        // Each PermissionResult becomes a JSONObject with permission and granted keys, so two
        // results yield a two-element list under permissions, paired with the identifier under
        // permissionId.
        publisher.publishEvent(
            "permissionResponse", mapOf(
                "permissions" to permissionResults.map {
                    JSONObject().put("permission", it.permission).put(
                        "granted",
                        it.granted
                    )
                },
                "permissionId" to uniqueWebviewIdentifier
            )
        )
    }

    override fun onContainerVisibleChange(visible: Boolean) =
        publisher.publishEvent("containerVisibleChange", mapOf("visible" to visible))

    override fun onWebTrafficPageMinTimeComplete() =
        publisher.publishEvent("webTrafficPageMinTimeComplete", null)

    override fun onWindowOpenAttempt(url: String) =
        publisher.publishEvent("windowOpenAttempt", mapOf("url" to url))

    override fun onRestoreState() = publisher.publishEvent("restoreState", null)
    override fun onErrorDialogOKPressed() = publisher.publishEvent("onErrorDialogOKPressed", null)
    override fun onContainerSizeChange(width: Int, height: Int) =
        publisher.publishEvent("containerSizeChange", mapOf("width" to width, "height" to height))
    override val publisherString: String
        get() = publisher.token
    /**
     * Subscribers receive the string names passed here, which for these timer and layout methods
     * differ from the method names.
     */
    override fun pauseAdTimer() = publisher.publishEvent("onBackButtonPressed", null)
    override fun resumeAdTimer() = publisher.publishEvent("onClose", null)
    override fun cancelAdTimer() = publisher.publishEvent("clearBrowserRequest", null)
    override fun startAdTimer() = publisher.publishEvent("cancelDialogExitPressed", null)
    /**
     * The safe cast turns a missing or non-Boolean property into false, whereas isAdCompleted and
     * isVisible throw in that case.
     */
    override fun isPayoutComplete() = publisher.getProperty("payoutComplete") as? Boolean == true
    override fun isAdCompleted() = publisher.getProperty("adCompleted") as Boolean
    override fun refreshLayout() = publisher.publishEvent("didTapClose", null)
    override fun getThankYouUrl() = publisher.getProperty("thankYouUrl") as String?
    override fun destroy() = publisher.destroy()
    /**
     * Throws ClassCastException unless the argument is a CoroutineScope.
     */
    override fun attachNativeObject(nativeObject: Any) =
        publisher.attachScope(nativeObject as CoroutineScope)
    override fun onNavBarButtonTapped(item: Int) {
        publisher.publishEvent("onNavBarButtonTapped", mapOf("index" to item))
    }
    override fun hideOverlay() = publisher.publishEvent("didTapNext", null)
    override fun showAd() = publisher.publishEvent("didTapFinish", null)
    override val isVisible: Boolean
        get() = publisher.getProperty("closable") as Boolean
    override fun imageCaptured(filePath: String?) {
        publisher.publishEvent("imageCaptured", mapOf("url" to (filePath ?: "")))
    }
}
