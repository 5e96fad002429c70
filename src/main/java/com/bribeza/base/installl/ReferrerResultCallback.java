package com.bribeza.base.installl;

import AutomativeSteid.PoretProtore_2;

/**
 * The install-referrer outcome, as ReferrerCallback reports it: onResult = result (with
 * its attribution), onServiceDisconnected = the service disconnected, onRetrying =
 * a retry is under way.
 */
public abstract class ReferrerResultCallback implements ReferrerCallback {
    public abstract void onResult(boolean success, PoretProtore_2 result);

    public abstract void onServiceDisconnected();

    public abstract void onRetrying();

    @Override
    public void onReferrerResult(boolean success, PoretProtore_2 details) {
        onResult(success, details);
    }

    @Override
    public void onDisconnected() {
        onServiceDisconnected();
    }

    @Override
    public void onRetry() {
        onRetrying();
    }
}
