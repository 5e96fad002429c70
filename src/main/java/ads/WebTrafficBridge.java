/*
 * Declares eleven calls for a web-traffic flow: loading the web-traffic page, loading or skipping
 * a thank-you page, controlling a countdown, enabling back and forward buttons, and showing a
 * header, next and finish buttons. Each carries @RetainMethodSignature, and AdExperienceBridge
 * extends this interface and restates every one with @Override.
 */
package ads;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebTrafficBridge {
    @RetainMethodSignature
    void loadThankYouPage(@NotNull String renderData);

    @RetainMethodSignature
    void loadWebTrafficPage(@NotNull String watchtime, int url, @Nullable String currentlyState);

    @RetainMethodSignature
    void pauseCountDownTimer();

    @RetainMethodSignature
    void resumeCountDownTimer();

    @RetainMethodSignature
    void setBackButtonEnabled(boolean enabled);

    @RetainMethodSignature
    void setForwardButtonEnabled(boolean enabled);

    @RetainMethodSignature
    void showFinishButton();

    @RetainMethodSignature
    void showNextButton();

    @RetainMethodSignature
    void showWebTrafficHeader(int applicationUserId);

    @RetainMethodSignature
    void skipThankYouPage(boolean enableLogging);

    @RetainMethodSignature
    void startCountDownTimer(int duration);
}
