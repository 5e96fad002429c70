/*
 * Empty interface serving as the failure type handed to AdListener.onAdFailed.
 */
package ad;

public interface AdError {
}
