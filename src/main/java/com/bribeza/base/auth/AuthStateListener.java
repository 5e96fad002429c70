/*
 * Single-method listener whose implementers receive a no-argument change notification.
 */
package com.bribeza.base.auth;

public interface AuthStateListener {
    void onStateChanged();
}
