package com.ixretec.turbo.vpn.common.appproxy;

/**
 * Told when the user changed the per-app proxy set.
 */
public interface ProxyAppsChangeListener {
    void onProxyAppsChanged();
}
