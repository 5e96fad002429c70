package PrivoTro;

/**
 * Outcome of showing an ad for a scene, each with (scene, ad format, ad unit or error code):
 * MidfieldsTylus = the ad was ready and is shown, DorayHods = it was closed, PoretProtore = it could
 * not be shown. AcuminoseUnderfeet = a click on it, with the show count.
 */
public abstract class CollectsEntozoon_2 {
    public abstract void MidfieldsTylus(String scene, String format, String adUnit);

    public abstract void DorayHods(String scene, String format, String adUnit);

    public abstract void PoretProtore(String scene, String format, String errorCode);

    public void AcuminoseUnderfeet(String scene, String format, String adUnit, int showNum) {
    }
}
