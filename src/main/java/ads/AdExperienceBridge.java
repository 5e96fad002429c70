/*
 * Gathers into one interface every call the ad experience exposes to its web content: the
 * web-traffic flow from WebTrafficBridge, the six imported bridge contracts, and eight calls of
 * its own for closing, dialogs, power state and OM sessions. Every method carries
 * @RetainMethodSignature. Those marked @Override restate a parent declaration with the same
 * signature, so an implementer writes each method once.
 */
package ads;

import webbridge.AdFeatureBridge;
import webbridge.BrowserBridge;
import webbridge.ExternalAppBridge;
import webbridge.MediaBridge;
import webbridge.OrientationBridge;
import webbridge.ToastBridge;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdExperienceBridge extends WebTrafficBridge, ToastBridge, MediaBridge, ExternalAppBridge, BrowserBridge, AdFeatureBridge, OrientationBridge {
    @Override
    @RetainMethodSignature
    void captureImage();

    @RetainMethodSignature
    void closeAdExperience();

    @Override
    @RetainMethodSignature
    void createCalendarEvent(@NotNull String calendarParams);

    @RetainMethodSignature
    void dismissOfferCancellationDialog();

    @RetainMethodSignature
    void endOMSession();

    @Override
    @RetainMethodSignature
    void draraTixBrowserClosed();

    @Override
    @RetainMethodSignature
    void loadThankYouPage(@NotNull String renderData);

    /**
     * This is inherited from WebTrafficBridge with the same parameter names: the int is named url
     * and the nullable String is named currentlyState. Callers should go by position and type.
     */
    @Override
    @RetainMethodSignature
    void loadWebTrafficPage(@NotNull String watchtime, int url, @Nullable String currentlyState);

    @Override
    @RetainMethodSignature
    void openOutsideApplication(@NotNull String uri);

    @Override
    @RetainMethodSignature
    void openShareSheet(@NotNull String textData);

    @Override
    @RetainMethodSignature
    void pauseCountDownTimer();

    @Override
    @RetainMethodSignature
    void permissionRequest(@NotNull String offerType, int mode);

    @RetainMethodSignature
    void reportPowerState();

    @Override
    @RetainMethodSignature
    void resumeCountDownTimer();

    /**
     * The parameter is named isEventTracked here but enabled in WebTrafficBridge. Java matches
     * overrides by parameter types only, so both declare the same method.
     */
    @Override
    @RetainMethodSignature
    void setBackButtonEnabled(boolean isEventTracked);

    @RetainMethodSignature
    void setClosable(boolean closeTime);

    /**
     * Renamed the same way as setBackButtonEnabled, and still the single boolean method from
     * WebTrafficBridge.
     */
    @Override
    @RetainMethodSignature
    void setForwardButtonEnabled(boolean isEventTracked);

    @Override
    @RetainMethodSignature
    void setOrientationProperties(boolean currentlyKey, @NotNull String orientationType);

    @RetainMethodSignature
    void showCancelDialog(@NotNull String title, @NotNull String message, @NotNull String positiveBtnText);

    @Override
    @RetainMethodSignature
    void showDialog(@NotNull String eventName);

    @RetainMethodSignature
    void showErrorDialog(@NotNull String data);

    @Override
    @RetainMethodSignature
    void showFinishButton();

    @Override
    @RetainMethodSignature
    void showDraraTixBrowser(@NotNull String url);

    @Override
    @RetainMethodSignature
    void showNextButton();

    @Override
    @RetainMethodSignature
    void showPlatformBrowser(@NotNull String url);

    @Override
    @RetainMethodSignature
    void showToast(int updateScreenDimensions);

    @Override
    @RetainMethodSignature
    void showWebTrafficHeader(int applicationUserId);

    @Override
    @RetainMethodSignature
    void skipThankYouPage(boolean enableLogging);

    @Override
    @RetainMethodSignature
    void startCountDownTimer(int duration);

    @RetainMethodSignature
    void startOMSession(@NotNull String vastResponse);

    @Override
    @RetainMethodSignature
    void storePicture(@NotNull String url);

    @Override
    @RetainMethodSignature
    void useCustomClose(boolean isForMeasurementSDK);
}
