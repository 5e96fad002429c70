package com.bribeza.base.installl;

import AutomativeSteid.ReferrerBean;

/**
 * The install-referrer outcome, as ReferrerCallback reports it: CollectsEntozoon = result (with
 * its attribution), PeronosporaceaeVentriculitic = the service disconnected, ShortcomingsMinimi =
 * a retry is under way.
 */
public abstract class CollectsEntozoon_2 implements ReferrerCallback {
    public abstract void CollectsEntozoon(boolean success, ReferrerBean result);

    public abstract void PeronosporaceaeVentriculitic();

    public abstract void ShortcomingsMinimi();

    @Override
    public void onReferrerResult(boolean success, ReferrerBean details) {
        CollectsEntozoon(success, details);
    }

    @Override
    public void onDisconnected() {
        PeronosporaceaeVentriculitic();
    }

    @Override
    public void onRetry() {
        ShortcomingsMinimi();
    }
}
