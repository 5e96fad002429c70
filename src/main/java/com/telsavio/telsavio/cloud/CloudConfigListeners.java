/*
 * Bridges ad-library listeners to the app's CloudConfigManager. addListener wraps each listener in
 * a forwarding ValueListener, registers the wrapper and remembers the pair. removeListener looks
 * up that same wrapper object to unregister it, which is why the map is kept.
 */
package com.telsavio.telsavio.cloud;

import com.bribeza.networklibrary.common.util.ValueListener;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.telsavio.telsavio.task.DeliveredValueListener;

import java.util.HashMap;
import java.util.Map;

import LanreDor.DeliveredCloudConfig;

/**
 * The app's cloud config manager (CloudConfigManager) as the ad library calls it:
 * addListener / removeListener = add / remove a listener of the delivered config.
 */
public class CloudConfigListeners {
    private static final CloudConfigListeners INSTANCE = new CloudConfigListeners();
    /**
     * Keyed by the caller's listener; the value is the wrapper actually registered with
     * CloudConfigManager.
     */
    private final Map<DeliveredValueListener<DeliveredCloudConfig>, ValueListener<CloudConfigResponse>> listeners = new HashMap<>();

    public static CloudConfigListeners getInstance() {
        return INSTANCE;
    }

    public void addListener(DeliveredValueListener<DeliveredCloudConfig> listener) {
        ValueListener<CloudConfigResponse> forward = config -> listener.onValues(config);
        // Adding the same listener again replaces its map entry, so a later removeListener
        // unregisters only the newest wrapper.
        listeners.put(listener, forward);
        CloudConfigManager.getInstance().addListener(forward);
    }

    public void removeListener(DeliveredValueListener<DeliveredCloudConfig> listener) {
        ValueListener<CloudConfigResponse> forward = listeners.remove(listener);
        // Null when the listener was never added or was already removed; then there is nothing to
        // unregister.
        if (forward != null) {
            CloudConfigManager.getInstance().removeListener(forward);
        }
    }
}
