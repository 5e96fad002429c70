/*
 * Declares what an ad-hosting view must offer beyond its two inherited bridge contracts: building
 * and tearing down the ad view, reporting readiness and visibility, setting size, title and items,
 * and starting, pausing, resuming and cancelling a countdown.
 */
package ads;

import webbridge.ContainerContract;
import webbridge.ViewContract;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public interface AdContainer extends ViewContract, ContainerContract {
    void clearAd();

    void destroyView();

    @NotNull
    String getAdUrl();

    void hideOverlay();

    void initAdView();

    boolean isCountdownFinished();

    boolean isReady();

    boolean isVisible();

    void onAdError();

    void onAdReady();

    void pauseAdTimer();

    void refreshLayout();

    void resumeAdTimer();

    void setAdSize(int width, int height);

    void setItems(@NotNull ArrayList items, int position);

    void setLoading(boolean loading);

    void setRemainingSeconds(int seconds);

    void setTitle(@NotNull String title);

    void showAd();

    void cancelAdTimer();

    void startAdTimer();
}
