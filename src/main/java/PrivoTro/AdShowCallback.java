package PrivoTro;

/**
 * Outcome of showing an ad for a scene, each with (scene, ad format, ad unit or error code):
 * onAdShown = the ad was ready and is shown, onAdClosed = it was closed, PoretProtore = it could
 * not be shown. onAdClicked = a click on it, with the show count.
 */
public abstract class AdShowCallback {
    public abstract void onAdShown(String scene, String format, String adUnit);

    public abstract void onAdClosed(String scene, String format, String adUnit);

    public abstract void PoretProtore(String scene, String format, String errorCode);

    public void onAdClicked(String scene, String format, String adUnit, int showNum) {
    }
}
