/*
 * Drives SDK startup and then acts as the SDK's single entry point. It loads a core script into
 * the JS interpreter, taking it from the caller or from core storage, installs a request parameter
 * global, and collects parameters on the main thread. It then asks the initialization controller
 * for a verdict, which leads to an upgrade, a rollback or placement setup. The state moves from
 * NOT_INITIALIZED through INITIALIZING to INITIALIZATION_COMPLETE or INITIALIZATION_FAILED. Most
 * module members are forwarded to the injected module, and launched work runs in the module's
 * scope. initialize must run before showAd, since it sets the lateinit presentation controller
 * that showAd uses.
 */
package sdkcore

import android.content.Context
import com.draratix.android.sdk.api.data.a
import com.draratix.android.sdk.consent.ConsentStatus
import com.draratix.android.sdk.core.DraraTixState
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.t
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class DraraTixController: ApplicationModule, Initialization.Delegate, Placements.Delegate, Presentation.Delegator, Events.Publisher, CoroutineScope {

  /**
   * Listeners are held weakly, so a collected listener yields null from get() and is skipped.
   * Entries are never removed.
   */
  val listeners: ArrayList<WeakReference<ControllerListener>>
  val applicationModule: ApplicationModule
  val events: Events.Publisher
  val scope: CoroutineScope
  /**
   * Changed only through transitionTo. getPlacement reads it to decide whether to warn.
   */
  var initializationState: DraraTixState
  /**
   * Set in initialize before evaluation. Reading it earlier throws, because it is lateinit.
   */
  lateinit var coreJS: String
  var requestCode: Int? = null
  /**
   * Delegating to the module's scope means launch calls such as the one in showAd run in that
   * scope.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
  lateinit var presentationController: Presentation.Controller

  /**
   * Builds the default module from the application context, so the module does not hold an
   * activity.
   */
  constructor(context: Context, userId: String, consentStatus: ConsentStatus) : this(context, userId, consentStatus, DefaultApplicationModule(context.applicationContext, userId, consentStatus))

  /**
   * The events publisher and scope are fetched once here. sendEvent and getSessionId use this
   * stored publisher rather than asking the module again.
   */
  constructor(context: Context, distributorId: String, consentStatus: ConsentStatus, applicationModule: ApplicationModule) {
    this.applicationModule = applicationModule
    events = applicationModule.getEventsPublisher()
    scope = applicationModule.getCoroutineScope()
    initializationState = DraraTixState.NOT_INITIALIZED
    listeners = ArrayList()
  }

  /**
   * Duplicates are not checked, so adding one listener twice gives it two onSharedJsLoaded calls.
   */
  fun addListener(listener: ControllerListener) {
    listeners.add(WeakReference(listener))
  }

  /**
   * Any state may follow any other. Only the log line records the previous value.
   */
  fun transitionTo(newState: DraraTixState) {
    DraraTixLog.d("Initialization Status transitioning from $initializationState to $newState")
    initializationState = newState
  }

  /**
   * A non-null creativeId selects the upgrade path: it becomes the core script, is checked with
   * initializeAfterUpgrade and is written to storage on success. A null value reads the saved core
   * and runs startInitialization.
   */
  suspend fun initialize(creativeId: String?) : InitializationResult {

    transitionTo(DraraTixState.INITIALIZING)

    val module = applicationModule
    with(module)
    {
      // A new presentation controller is built on every call and replaces any earlier one.
      presentationController = Presentation.DefaultController(module, getAnalyticsTracker(), getContext(), getJsEngine(), this@DraraTixController, getCoroutineScope())
    }

    // The module's storage must be a CoreStorageImpl, because this cast throws otherwise.
    val fileIo = applicationModule.getCoreStorage() as CoreStorageImpl
    // Storage is prepared on its own dispatcher before any read or write of the core.
    withContext(fileIo.dispatcher) { fileIo.initializeStorage() }
    try {
      // a core passed in is used instead of the one saved on disk
      coreJS = if (creativeId != null) {
        creativeId
      } else {
        val savedCore = applicationModule.getCoreStorage() as CoreStorageImpl
        withContext(savedCore.dispatcher) { savedCore.readCoreJs() }
      }
    } catch (ex: FileNotFoundException) {
      DraraTixLog.e("Failed to find file exception: " + ex.localizedMessage);
      transitionTo(DraraTixState.INITIALIZATION_FAILED);
      return InitializationFailed
    }

    // load the core into the JS interpreter
    val jsEngine = applicationModule.getJsEngine() as Js.QuackEngine
    val script = coreJS
    val interpreter = jsEngine.quackContext
    // A null interpreter counts the same as a script that failed to evaluate.
    val sharedJsLoaded = if (interpreter == null) {
      DraraTixLog.e("There was an error creating the JS Interpreter")
      false
    } else {
      try {
        interpreter.evaluate(script)
        true
      } catch (e: Exception) {
        DraraTixLog.e("Error loading shared code", e)
        // Every error listener receives a Failure with the exception message, or the stack trace
        // if there is no message. Each listener must be an Initialization.ControllerImpl.
        for (listener in jsEngine.errorListeners) {
          val error = e.localizedMessage ?: e.stackTraceToString()
          (listener as Initialization.ControllerImpl).complete(Initialization.Failure(error))
        }
        false
      }
    }

    // On failure, registered listeners are never told about the shared JS.
    if(!sharedJsLoaded) {
    DraraTixLog.e("There was a failure loading the shared JS")
    transitionTo(DraraTixState.INITIALIZATION_FAILED)
    return InitializationFailed
    }else{
    DraraTixLog.d("Shared JS successfully loaded")
    }

    // Listener callbacks run on the main thread.
    withContext(Dispatchers.Main) {
      listeners.forEach { it.get()?.onSharedJsLoaded() }
    }

    // register the request parameter manager as a JS global
    val parameterCollector = applicationModule.getParameterCollector() as Analytics.DefaultParameterCollector
    val sharedWebViewController = parameterCollector.jsEngine as Js.QuackEngine

    with(sharedWebViewController)
    {

      val trueQuackReqVar = "new RequestParameterManager({})";

      // The constructor call is wrapped in a JS try/catch, and the script's last expression is the
      // error text. So evaluate yields undefined on success and a string starting with the
      // HyprEvalError marker on failure, while a successful instance is bound as a global
      // constant.
      val jsParameterRequestBlock = ("\n" +
              "          var constructorResponse = undefined;\n" +
              "          var errorResponse = undefined;\n" +
              "          try {\n" +
              "            constructorResponse = $trueQuackReqVar;\n" +
              "          } catch (error) {\n" +
              "            errorResponse = \"HyprEvalError \" + error;\n" +
              "          }\n" +
              "          const HYPRRequestParameterManager = constructorResponse;\n" +
              "          errorResponse;\n" +
              "        ").trimIndent()

      try{
      val scriptResult = quackContext?.evaluate(jsParameterRequestBlock)

          // A result carrying the marker is rethrown so that the catch below reports it. A failure
          // here is logged and sent to error listeners, but initialize goes on.
          if(null != scriptResult && scriptResult.toString().contains("HyprEvalError")) {
            throw Exception(scriptResult.toString())
          }
      }catch (e:Exception){
        DraraTixLog.e("insertGlobal HYPRRequestParameterManager failed with exception $e", e)
        errorListeners.forEach { subscriber ->

          (subscriber as Initialization.ControllerImpl).complete(
            Initialization.Failure(
              e.localizedMessage ?: e.stackTraceToString()
            )
          )
        }
      }

    }

    val context = parameterCollector.context
    // Parameter collection runs on the main thread, using the collector's own context.
    withContext(Dispatchers.Main) { parameterCollector.collectParameters(context) }

    // Without a creativeId the controller's verdict may still ask for an upgrade or rollback. A
    // supplied creativeId accepts only Success.
    val initializationResult =
      if (creativeId == null) {
        startInitialization()
      } else {
        initializeAfterUpgrade()
      }

    if (initializationResult is InitializationFailed) {
      transitionTo(DraraTixState.INITIALIZATION_FAILED)
      return initializationResult
    }

    transitionTo(DraraTixState.INITIALIZATION_COMPLETE)

    // Only the upgrade path persists the core. A normal start returns here without writing.
    if (creativeId == null) {
      return initializationResult
    }

    // Write new version of the core
    DraraTixLog.d("writeCoreJSToFile")
    val coreStorage = applicationModule.getCoreStorage() as CoreStorageImpl
    val writeSuccess = withContext(coreStorage.dispatcher) {
      coreStorage.writeCoreJs(creativeId)
    }
    if(!writeSuccess){
      DraraTixLog.e("There was a failure storing the core to disk")
      return InitializationFailed
    }

    DraraTixLog.d("Successfully save update.")
    return initializationResult
  }

  /**
   * Maps the controller's verdict to a result. For example, Upgrade passes its url and timeout to
   * upgrade, while Success sets up placements from its JSON and reports success. Any exception is
   * logged and gives InitializationFailed.
   */
  suspend fun startInitialization(): InitializationResult {
    try {
      val versionUseCase = applicationModule.getInitializationController() as Initialization.ControllerImpl
      val nursekeeperResponse = versionUseCase.initialize(this)

      return when (nursekeeperResponse) {
        is Initialization.Upgrade -> upgrade(nursekeeperResponse.url, nursekeeperResponse.timeout)
        is Initialization.Rollback -> rollback()
        is Initialization.Success -> { initializePlacements(nursekeeperResponse.placements); InitializationSucceeded }
        is Initialization.Failure -> InitializationFailed
      }
    } catch (ex: Exception) {
      DraraTixLog.e("Exception initializing DraraTix: " + ex.localizedMessage)
    }
    return InitializationFailed;
  }

  /**
   * Unlike startInitialization, this has no try/catch, so exceptions reach the caller of
   * initialize. Upgrade and Rollback verdicts are treated as failures here.
   */
  suspend fun initializeAfterUpgrade(): InitializationResult {
    val installUseCase = applicationModule.getInitializationController() as Initialization.ControllerImpl
    val sdkRes = installUseCase.initialize(this)
    return when (sdkRes) {
      is Initialization.Upgrade -> {
        DraraTixLog.e("Upgrade called during upgrade.")
        InitializationFailed
      }
      is Initialization.Rollback -> {
        DraraTixLog.e("Rollback called during upgrade.")
        InitializationFailed
        }
      is Initialization.Success -> { initializePlacements(sdkRes.placements); InitializationSucceeded }
      is Initialization.Failure -> {
        DraraTixLog.e("Initialization failed during upgrade.")
        InitializationFailed
      }
    }
  }

  /**
   * A Loaded result becomes InitializationUpgraded carrying the loaded value. Any other result is
   * a failure.
   */
  suspend fun rollback(): InitializationResult {
    val rollbackLoader = applicationModule.getInitializationLoader()
    val consentStatus = applicationModule.getConsentStatus()
    val rollbackResult = rollbackLoader.rollback(this, consentStatus)
    return if (rollbackResult is Initialization.Loaded) {
      InitializationUpgraded(rollbackResult.value)
    } else {
      InitializationFailed
    }
  }

  override fun createFullScreenPresenter(
    applicationModule: ApplicationModule,
    ad: a,
    activityResultListener: Presentation.ActivityResultListener,
    eventPublisher: Presentation.EventPublisher,
    fullScreenSharedConnector: FullScreen.SharedConnector
  ): Presenters.FullScreen {
    // The explicit this is needed because the parameter shadows the field. The caller's module is
    // still passed through as an argument.
    return this.applicationModule.createFullScreenPresenter(applicationModule, ad, activityResultListener, eventPublisher, fullScreenSharedConnector)
  }

  override fun createRequiredInformationPresenter(
    activityResultListener: Presentation.DefaultController,
    imageCacheManager: Images.CacheManager,
    uiComponents: Ui.Components,
    requiredInformation: List<RequiredInformation.Entry>
  ): Presenters.RequiredInformation {
    return applicationModule.createRequiredInformationPresenter(
      activityResultListener,
      imageCacheManager,
      uiComponents,
      requiredInformation
    )
  }

  override fun createUiPresenter(
    activityResultListener: Presentation.DefaultController,
    uiComponents: Ui.Components
  ): Presenters.Ui {
    return applicationModule.createUiPresenter(activityResultListener, uiComponents)
  }

  override fun getImageCacheManager(): Images.CacheManager {
    return applicationModule.getImageCacheManager()
  }

  override fun getNetworkController(): Network.Controller {
    return applicationModule.getNetworkController()
  }

  override fun getPresentationManager(): Presentation.Manager {
    return applicationModule.getPresentationManager()
  }

  override fun setMediationInfo(mediationInfo: Mediation.Info) {
    return applicationModule.setMediationInfo(mediationInfo)
  }

  override fun getDeviceInfo(): Device.Info {
    return applicationModule.getDeviceInfo()
  }

  override fun getInitializationController(): Initialization.Controller {
    return applicationModule.getInitializationController()
  }

  override fun getParameterCollector(): Analytics.ParameterCollector {
    return applicationModule.getParameterCollector()
  }

  override fun getCoroutineScope(): CoroutineScope {
    return applicationModule.getCoroutineScope()
  }

  override fun getAnalyticsReporter(): Analytics.Reporter {
    return applicationModule.getAnalyticsReporter()
  }

  override fun getAnalyticsTracker(): Analytics.Tracker {
    return applicationModule.getAnalyticsTracker()
  }

  override fun getEventsPublisher(): Events.Publisher {
    return applicationModule.getEventsPublisher()
  }

  override fun getInitializationLoader(): Initialization.Loader {
    return applicationModule.getInitializationLoader()
  }

  override fun getJsEngine(): Js.Engine {
    return applicationModule.getJsEngine()
  }

  override fun getPersistentStore(): Persistence.Store {
    return applicationModule.getPersistentStore()
  }

  override fun getDistributorId(): String {
    return applicationModule.getDistributorId()
  }

  override fun getPlatformData(): Platform.Data {
    return applicationModule.getPlatformData()
  }

  override fun getContext(): Context {
    return applicationModule.getContext()
  }

  override fun getPlacementController(): Placements.Controller {
    return applicationModule.getPlacementController()
  }

  override fun getMediationInfo(): Mediation.Info {
    return applicationModule.getMediationInfo()
  }

  override fun getImagePreloader(): Images.Preloader {
    return applicationModule.getImagePreloader()
  }

  override fun getTrackingManager(): Tracking.Manager {
    return applicationModule.getTrackingManager()
  }

  override fun getConsentStatus(): ConsentStatus {
    return applicationModule.getConsentStatus()
  }

  /**
   * Uses the publisher stored at construction.
   */
  override suspend fun sendEvent(eventTimestamp: String, message: String): Any? {
    return events.sendEvent(eventTimestamp, message)
  }

  override fun getSessionId(): String {
    return events.getSessionId()
  }

  override fun getCoreStorage(): CoreStorage {
    return applicationModule.getCoreStorage()
  }

  /**
   * Evaluates synchronously and casts the result to Boolean, so a non-boolean JS result throws
   * ClassCastException. For example, the name main becomes the argument "main", and an embedded
   * quote is escaped as \".
   */
  override fun isAdAvailable(placementName: String): Boolean {
    val placementsController = applicationModule.getPlacementController() as Placements.ControllerImpl
    // the name is quoted so it cannot break out of the JS string
    return (placementsController.jsEngine as Js.QuackEngine).evaluate("HYPRPlacementController.isAdAvailable(${JSONObject.quote(placementName)})") as Boolean
  }

  override fun showAd(placementName: String) {
    val placement = getPlacement(placementName)
    // The placement is looked up before launching, so the lookup and its warning happen on the
    // caller's thread.
    launch { presentationController.showAd(placement) }
  }

  fun getPlacement(placementName: String): Placements.Placement {
    // Only a warning is logged. The lookup goes ahead even when initialization is not complete.
    if (initializationState != DraraTixState.INITIALIZATION_COMPLETE) {
      DraraTixLog.w("DraraTix is not initialized.  Please call DraraTix.initialize and wait for DraraTixInitializationListener.setInitializationComplete to proceed")
    }

    return (getPlacementController() as Placements.ControllerImpl).getPlacement(placementName)
  }

  /**
   * Loads an ad for this placementName
   */
  override suspend fun loadAd(placementName: String): Any {
    // The controller's result is returned unchanged.
    val adRequestResult =
      (getPlacementController() as Placements.ControllerImpl).loadAd(placementName)
    return adRequestResult
  }

  /**
   * Only JSON parse errors are caught and logged. Other exceptions propagate to the caller.
   */
  suspend fun initializePlacements(json: String) {
    try {
      val placementsController = getPlacementController() as Placements.ControllerImpl
      placementsController.initializeFromJson(json,this)
    } catch (e: JSONException) {
      DraraTixLog.e("Exception parsing placements")
    }
  }

  /**
   * If the loader returns Loaded, the result is InitializationUpgraded. Otherwise the coroutine
   * suspends, reports a client error and tells the JS side the upgrade failed, then waits for
   * something to resume the stored continuation with a result.
   */
  override suspend fun upgrade(placementName: String, biddingResponse: Long): InitializationResult {
    val upgradeUseCase = getInitializationLoader()
    val newVersionResponse = upgradeUseCase.upgrade(placementName, this, getConsentStatus(), biddingResponse)

    if (newVersionResponse is Initialization.Loaded) {
      return InitializationUpgraded(newVersionResponse.value)
    } else {

      val rollbackHandler = getInitializationController() as Initialization.ControllerImpl
      // suspends until the JS side reports the result of the rollback
      val rollbackResponse = suspendCoroutine<Initialization.Result> { continuation ->
        DraraTixLog.e("Could not go to the new version")
        // The continuation is stored before the script runs, so it is already in place for any
        // reply the script triggers.
        rollbackHandler.pendingContinuation = continuation
        rollbackHandler.errorReporter.sendClientError(
          t.HYPRErrorTypeSDKInternalError,
          "Could not go to the new version", 4
        )
        val sharedWebViewController = rollbackHandler.jsEngine as Js.QuackEngine
        val upgradeFailedCommand = "globalThis.initializationController.javascriptUpgradeFailed('Could not go to the new version');"
        sharedWebViewController.runScript(upgradeFailedCommand)
      }

      // Only Success leads to placement setup. Upgrade, Rollback or Failure received after a
      // failed upgrade all give InitializationFailed.
      if (rollbackResponse !is Initialization.Success) {
        return InitializationFailed
      }
      initializePlacements(rollbackResponse.placements)
      return  InitializationSucceeded
    }
  }
}
