/*
 * Receives callbacks about ad placements. Every method takes the placement name first, followed by
 * details such as the ad payload and metadata, a required-info text, an error message or a reward.
 * Each callback carries the same RetainMethodSignature annotation, and every String parameter is
 * declared non-null.
 */
package api;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface AdDisplayListener {

    @RetainMethodSignature
    void showNoAd(@NotNull String placementName);

    @RetainMethodSignature
    void showRequiredInfo(@NotNull String placementName, @NotNull String requiredInfo);

    @RetainMethodSignature
    void onDisplayAd(@NotNull String placementName, @NotNull String payload, @NotNull String metadata);

    @RetainMethodSignature
    void adStarted(@NotNull String placementName);

    @RetainMethodSignature
    void adCanceled(@NotNull String placementName);

    @RetainMethodSignature
    void adFinished(@NotNull String placementName);

    @RetainMethodSignature
    void adDisplayError(@NotNull String placementName, @NotNull String errorMessage);

    /**
     * rewardValue is a plain int, so the reward amount arrives unboxed and can never be null.
     */
    @RetainMethodSignature
    void adRewarded(@NotNull String placementName, @NotNull String rewardName, int rewardValue);
}
