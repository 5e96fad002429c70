/*
 * Callback pair for an ad load: LoadedAd on success, AdError on failure.
 */
package ad;

import admodel.LoadedAd;

public interface AdListener {
    public void onAdLoaded(LoadedAd ad);

    public void onAdFailed(AdError error);
}
