/*
 * Forwards each onAdLoaded boolean, boxed, to the Function1 given at construction, which is kept
 * in a public final field.
 */
package TorviLor;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

import kotlin.jvm.functions.Function1;

public final class AdLoadListenerWrapper implements DraraTixLoadAdListener {
  public final Function1 callback;

  public AdLoadListenerWrapper(Function1 function) {
    callback = function;
  }

  @Override public final void onAdLoaded(boolean adLoaded) {
    callback.invoke(adLoaded);
  }
}
