/*
 * Extends BaseAdProvider with an availability check, showing an ad by name, and Continuation-based
 * loading.
 */
package TorviLor;

import kotlin.coroutines.Continuation;

public interface AdProvider extends CharnockiteNasonite.BaseAdProvider {
  boolean isAvailable(String placement);

  void showAd(String name);

  Object loadAd(String placementName, Continuation completion);
}
