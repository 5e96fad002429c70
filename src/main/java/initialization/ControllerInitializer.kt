package initialization

import core.DraraTixController
import core.InitSuccess
import core.StorageHelper

import com.draratix.android.sdk.consent.ConsentStatus
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.t

import errorcapture.ErrorCaptureController

import js.JSEngineImpl

import kotlinx.coroutines.withTimeout

import network.ConnectionConfiguration
import network.NetworkController
import network.SuccessResponse

import placement.PlacementControllerImpl
import placement.PlacementImpl

/**
 * ControllerInitializer creates, upgrades and rolls back the [DraraTixController] instance.
 *
 * @property networkController
 * @property storageHelper
 * @property errorCaptureController
 */
internal class ControllerInitializer(
    val networkController: NetworkController,
    val storageHelper: StorageHelper,
    val errorCaptureController: ErrorCaptureController
) {

    /**
     * Initializes a controller from [coreJsUrl], giving up after [initializationTimeoutSec] seconds.
     *
     * @return [ControllerInitFailed] if anything fails or the time runs out
     */
    internal suspend fun initialize(
        coreJsUrl: String,
        controller: DraraTixController,
        consentStatus: ConsentStatus,
        initializationTimeoutSec: Long
    ): ControllerResult = try {
        withTimeout(initializationTimeoutSec * 1000) {
            upgrade(coreJsUrl, controller, consentStatus)
        }
    } catch (e: Exception) {
        ControllerInitFailed
    }

    /**
     * Download a new Javascript file with the provided [coreJsUrl].
     *
     * @param coreJsUrl url for new core.js
     *
     * @return [JavascriptUpgraded] if successful
     * Else [UpgradeFailed]
     */
    internal suspend fun downloadCoreJs(
        coreJsUrl: String,
        initializationTimeoutSec: Long
    ) : UpgradeResult {
        val networkResponse = networkController.request(
            url = coreJsUrl,
            connectionConfiguration = ConnectionConfiguration(timeoutInSeconds = initializationTimeoutSec.toInt()),
            method = "GET",
            body = null
        )

        return if (networkResponse is SuccessResponse &&
            networkResponse.code() in 200..299
        ) {
            JavascriptUpgraded(networkResponse.body as String)
        } else {
            UpgradeFailed()
        }
    }

    /**
     * Upgrade the current application core.js to the one stored at [coreJsUrl].
     *
     * @param coreJsUrl url for new core.js
     * @param oldController [DraraTixController] instance used for upgrade
     *
     * @return [ControllerReady] if successful
     * Else [ControllerUpdateFailed]
     */
    internal suspend fun upgrade(
        coreJsUrl: String,
        oldController: DraraTixController,
        consentStatus: ConsentStatus
    ): ControllerResult {
        val newController = DraraTixController(
            oldController.dependencies.applicationModule(),
            oldController.dependencies.platformData(),
            consentStatus
        )
        return if (newController.initialize(coreJsUrl) is InitSuccess) {
            // Move the placements of the old controller over to the new one
            for (placement in (oldController.dependencies.placementController() as PlacementControllerImpl).placements) {
                placement.draraTixController = newController
                ((newController.dependencies.placementController() as PlacementControllerImpl).placements
                    as MutableSet<PlacementImpl>).add(placement)
            }
            ControllerReady(newController)
        } else {
            (newController.dependencies.jsEngine() as JSEngineImpl).close()
            ControllerUpdateFailed
        }
    }

    /**
     * Rollback to some previous version of core.js.
     *
     * @param oldController [DraraTixController] instance used for rollback
     *
     * @return [ControllerReady] if successful
     * Else [ControllerUpdateFailed]
     */
    internal suspend fun rollback(
        oldController: DraraTixController,
        consentStatus: ConsentStatus
    ): ControllerResult {
        DraraTixLog.v("Received SDK Rollback Message.")

        val rollbackEnabled = storageHelper.rollbackCoreJs()

        if (!rollbackEnabled) {
            errorCaptureController.captureError(
                t.HYPRErrorTypeSDKInternalError,
                "Rollback requested against base SDK", 3)

            return ControllerUpdateFailed
        }

        val newController = DraraTixController(
            oldController.dependencies.applicationModule(),
            oldController.dependencies.platformData(),
            consentStatus
        )
        return if (newController.initialize(null) is InitSuccess) {
            // Move the placements of the old controller over to the new one
            for (placement in (oldController.dependencies.placementController() as PlacementControllerImpl).placements) {
                placement.draraTixController = newController
                ((newController.dependencies.placementController() as PlacementControllerImpl).placements
                    as MutableSet<PlacementImpl>).add(placement)
            }
            ControllerReady(newController)
        } else {
            (newController.dependencies.jsEngine() as JSEngineImpl).close()
            ControllerUpdateFailed
        }
    }

}
