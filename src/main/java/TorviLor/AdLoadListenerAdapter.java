/*
 * Adapts a Kotlin Function1 to DraraTixLoadAdListener: each onAdLoaded result is boxed and passed
 * straight to the stored callback.
 */
package TorviLor;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

import kotlin.jvm.functions.Function1;

public final class AdLoadListenerAdapter implements DraraTixLoadAdListener {
  public final Function1 callback;

  public AdLoadListenerAdapter(Function1 function) {
    this.callback = function;
  }

  @Override public final void onAdLoaded(boolean adLoaded) {
    callback.invoke(adLoaded);
  }
}
