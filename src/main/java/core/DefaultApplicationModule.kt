/*
 * Builds and holds the application-wide dependency graph, and hands out per-ad and per-screen
 * modules on request. Most services share one JSEngine and one coroutine scope, and later defaults
 * are built from earlier parameters. A single session listener is stored and can be replaced or
 * read back at any time. Each factory method returns a new module with its own adaptors, while the
 * long-lived controllers stay in this object.
 */
package core

import utility.ConnectionInfo
import utility.ConnectionInfoFactory
import utility.ConsoleLog
import utility.DefaultConsoleLog
import utility.DefaultTimerController
import utility.ImageCacheManager
import utility.PowerSaveModeAdaptor
import utility.StorePictureManager
import utility.TimerController

import analytics.DefaultParameterController
import analytics.ErrorCaptureController
import analytics.EventController
import analytics.EventControllerFactory
import analytics.ParameterController
import audio.AudioEventPublisher
import audio.AudioManager
import audio.AudioManagerShared
import audio.DefaultAudioEventPublisher
import audio.DefaultAudioManagerShared
import bidding.BiddingController
import bidding.BiddingControllerFactory
import consent.ConsentController
import consent.DefaultConsentController
import fullscreen.FullScreenSharedConnector
import initialization.DefaultInitializationController
import initialization.InitializationController
import initialization.UpdateController
import js.JSEngine
import js.JSEngineFactory
import modules.AdDisplayModule
import modules.RequiredInfoModule
import modules.UiComponentModule
import mraid.MraidHandlerControllerAdaptor
import network.ConnectionInfoAdaptor
import network.DefaultJSNetworkController
import network.JSNetworkController
import network.NetworkController
import placement.DefaultPlacementController
import placement.PlacementController
import powersave.PowerSaveModeListener
import powersave.PowerSaveModeListenerFactory
import preferences.DefaultPreferenceController
import preferences.LocalStorageController
import preferences.PreferenceController
import preload.DefaultPreloadController
import preload.PreloadController
import presentation.ActivityResultListener
import presentation.AdActivityResultListener
import presentation.DefaultPresenterFactory
import presentation.EventPublisher
import presentation.PresenterFactory
import session.SessionListener
import ui.UiComponents
import webview.WebViewFactory

import android.content.Context
import android.os.PowerManager

import com.draratix.android.sdk.api.data.a
import com.draratix.android.sdk.consent.ConsentStatus

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

/**
 * Kotlin evaluates default arguments from left to right, so each default may only use parameters
 * declared before it. For example, errorCaptureController is built from jsEngine, and
 * updateController is built from networkController, storageHelper and errorCaptureController.
 * Moving a parameter above one that its default uses will not compile. consentStatus has no
 * default and must always be passed. Parameters without val or var, such as connectionInfo,
 * audioManagerShared and preloadController, are not stored as properties. They are only used while
 * defaults are built, for instance preloadController is passed into webViewFactory. The default
 * scope is MainScope, so coroutines started on it run on the main dispatcher unless they switch.
 */
class DefaultApplicationModule(
    override val applicationContext: Context,
    override val distributorId: String,
    override val scope: CoroutineScope = MainScope() + CoroutineName("DraraTixController"),
    override val networkController: NetworkController = NetworkController(applicationContext),
    connectionInfo: ConnectionInfo = ConnectionInfoFactory.create(applicationContext),
    override val jsEngine: JSEngine = JSEngineFactory.create(),
    override val errorCaptureController: ErrorCaptureController = ErrorCaptureController(jsEngine),
    override val powerSaveModeListener: PowerSaveModeListener = PowerSaveModeListenerFactory.create(
        applicationContext,
        applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager,
        scope
    ),
    override val initializationController: InitializationController =
        DefaultInitializationController(jsEngine, errorCaptureController, applicationContext, scope),
    override val preferenceController: PreferenceController =
        DefaultPreferenceController(applicationContext, jsEngine, scope),
    override val consentStatus: ConsentStatus,
    override val consentController: ConsentController = DefaultConsentController(jsEngine, consentStatus, scope),
    override val storageHelper: StorageHelper = DefaultStorageHelper(applicationContext),
    localStorageController: LocalStorageController = LocalStorageController(applicationContext, jsEngine),
    override val eventController: EventController =
        EventControllerFactory.create(jsEngine, errorCaptureController, networkController),
    override val placementController: PlacementController = DefaultPlacementController(jsEngine),
    override val parameterController: ParameterController =
        DefaultParameterController(applicationContext, jsEngine, powerSaveModeListener, connectionInfo, scope),
    audioManagerShared: AudioManagerShared = DefaultAudioManagerShared(jsEngine),
    audioManager: AudioManager = AudioManager(applicationContext, audioManagerShared, jsEngine),
    override val imageCacheManager: ImageCacheManager = ImageCacheManager(applicationContext, networkController),
    preloadController: PreloadController =
        DefaultPreloadController(jsEngine, imageCacheManager, applicationContext, scope),
    override val updateController: UpdateController =
        UpdateController(networkController, storageHelper, errorCaptureController),
    private var sessionListener: SessionListener? = null,
    override val storePictureManager: StorePictureManager = StorePictureManager(applicationContext, networkController),
    consoleLog: ConsoleLog = DefaultConsoleLog(jsEngine),
    timerController: TimerController = DefaultTimerController(jsEngine, scope),
    jsNetworkController: JSNetworkController = DefaultJSNetworkController(networkController, jsEngine, scope),
    override val biddingController: BiddingController = BiddingControllerFactory.create(jsEngine),
    override val presenterFactory: PresenterFactory = DefaultPresenterFactory(jsEngine, scope),
    override val webViewFactory: WebViewFactory = WebViewFactory(applicationContext, preloadController),
    audioEventPublisher: AudioEventPublisher = DefaultAudioEventPublisher(jsEngine, scope)
) : ApplicationModule {

    // Builds every dependency with its default implementation.
    constructor(context: Context, distributorId: String, status: ConsentStatus) : this(
        applicationContext = context,
        distributorId = distributorId,
        consentStatus = status
    )
    
    // Replaces any earlier listener rather than adding another, and passing null clears it.
    // Whatever was stored last is what currentSessionListener returns.
    override fun attachSessionListener(listener: SessionListener?) {
        sessionListener = listener
    }
    
    // The context and the dependencies come from the applicationModule argument, not from this
    // instance. Each call builds a new set of power-save, connection-info and MRAID adaptors, so
    // no two ad display modules share them.
    override fun createAdDisplayModule(
        applicationModule: ApplicationModule,
        ad: a,
        activityResultListener: AdActivityResultListener,
        eventPublisher: EventPublisher,
        fullScreenSharedConnector: FullScreenSharedConnector
    ): AdDisplayModule {
        // Everything the ad display needs is gathered into one AdDisplayDependencies value. Its
        // argument order must match that constructor.
        return AdDisplayModule(
            AdDisplayDependencies(
            applicationModule,
            ad,
            activityResultListener,
            PowerSaveModeAdaptor(),
            ConnectionInfoAdaptor.create(applicationModule.applicationContext),
            MraidHandlerControllerAdaptor(),
            eventPublisher,
            fullScreenSharedConnector
        )
        )
    }
    
    // Passes this module's shared scope, so the new module's coroutines belong to the
    // application-wide scope. They are not cancelled when the screen that asked for the module
    // goes away. requiredInformation is untyped and is passed on unchanged.
    override fun createRequiredInfoModule(
        activityResultListener: ActivityResultListener,
        imageCacheManager: ImageCacheManager,
        uiComponents: UiComponents,
        requiredInformation: List<*>
    ) = RequiredInfoModule(
        activityResultListener,
        imageCacheManager,
        uiComponents,
        requiredInformation,
        scope
    )
    
    // Uses the same shared scope as createRequiredInfoModule. Only the result listener and the UI
    // components change from call to call.
    override fun createUiComponentModule(
        activityResultListener: ActivityResultListener,
        uiComponents: UiComponents
    ) = UiComponentModule(
        activityResultListener,
        uiComponents,
        scope
    )
    
    // Returns null until a listener is attached, or after null has been attached.
    override fun currentSessionListener(): SessionListener? = sessionListener
}
