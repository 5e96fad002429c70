/*
 * Serves as a fixed set of ad-scoped dependencies: each provide method returns the object passed
 * to the constructor, so repeated calls yield the same instance. Application-level provisions are
 * answered by the wrapped ApplicationModule through Kotlin interface delegation, so only the
 * ad-specific members are written out here.
 */
package core

import com.draratix.android.sdk.api.data.a
import fullscreen.FullScreenSharedConnector
import fullscreen.SharedConnector
import network.NetworkConnectionMonitor
import presentation.ActivityResultListener
import presentation.EventPublisher
import tracking.VideoTrackingDelegate
import views.InternetConnectionDialog

internal class DefaultAdModule(
    private val applicationModule: ApplicationModule,
    private val ad: a,
    private val activityResultListener: ActivityResultListener,
    private val internetConnectionDialog: InternetConnectionDialog,
    private val networkConnectionMonitor: NetworkConnectionMonitor,
    videoTrackingDelegate: VideoTrackingDelegate,
    private val eventPublisher: EventPublisher,
    private val fullScreenSharedConnector: FullScreenSharedConnector
) : AdModule, ApplicationModule by applicationModule {

    override fun provideAd(): a = ad
    override fun provideActivityResultListener(): ActivityResultListener = activityResultListener
    override fun provideInternetConnectionDialog(): InternetConnectionDialog = internetConnectionDialog
    override fun provideNetworkConnectionMonitor(): NetworkConnectionMonitor = networkConnectionMonitor
    override fun provideEventPublisher() = eventPublisher
    /**
     * Exposes the full-screen connector only through its SharedConnector type, so callers see the
     * narrower interface.
     */
    override fun provideFullScreenSharedConnector(): SharedConnector = fullScreenSharedConnector
}
