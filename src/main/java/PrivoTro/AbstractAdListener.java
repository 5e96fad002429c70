/*
 * Adds abstract tracked and reported hooks to the ad listener base.
 */
package PrivoTro;

public abstract class AbstractAdListener extends AdListenerBase {

    public abstract void onAdTracked(String type, String stype, String code);

    public abstract void onAdReported(String type, String stype, String code);
}
