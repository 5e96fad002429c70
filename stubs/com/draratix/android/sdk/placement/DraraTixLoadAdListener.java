// Stand-in for com.draratix.android.sdk.placement.DraraTixLoadAdListener of the obfuscated in-app ad SDK
// (no artifact, not served): only the member the built code calls.
package com.draratix.android.sdk.placement;

public interface DraraTixLoadAdListener {
    void onAdLoaded(boolean adLoaded);
}
