package com.bribeza.base.installl;

import AutomativeSteid.ReferrerBean;

/**
 * The install-referrer outcome, as ReferrerCallback reports it: onResult = result (with
 * its attribution), onServiceDisconnected = the service disconnected, onRetrying =
 * a retry is under way.
 */
public abstract class ReferrerResultCallback implements ReferrerCallback {
    public abstract void onResult(boolean success, ReferrerBean result);

    public abstract void onServiceDisconnected();

    public abstract void onRetrying();

    @Override
    public void onReferrerResult(boolean success, ReferrerBean details) {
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
