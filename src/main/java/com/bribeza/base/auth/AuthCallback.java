/*
 * Callback interface with a single no-argument completion notification.
 */
package com.bribeza.base.auth;

// 授权状态回调
public interface AuthCallback {
    void onComplete();
}
