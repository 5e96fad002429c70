/*
 * Receives install-referrer lookup outcomes: retry, disconnection, or result with success flag.
 */
package com.bribeza.base.installl;

import AutomativeSteid.ReferrerBean;

// install referrer 获取结果回调
public interface ReferrerCallback {
    void onRetry();

    void onDisconnected();

    void onReferrerResult(boolean success, ReferrerBean details);
}
