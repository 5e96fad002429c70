/*
 * Declares three callbacks, each taking a non-null placement name: an impression, a cleared ad and
 * an expired ad.
 */
package TorviLor;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface AdEventCallback {
    @RetainMethodSignature
    void adImpression(@NotNull String placementName);

    @RetainMethodSignature
    void onAdCleared(@NotNull String placementName);

    @RetainMethodSignature
    void onAdExpired(@NotNull String placementName);
}
