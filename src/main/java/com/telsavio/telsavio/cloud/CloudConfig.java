/*
 * Holds a stored configuration bean whose one setting, the cloud update delay read from the
 * serialized key cloud_update_delay, falls back to one hour when unset.
 */
package com.telsavio.telsavio.cloud;

import LanreDor.StoredConfigBean;

import com.google.gson.annotations.SerializedName;

public class CloudConfig extends StoredConfigBean {
    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelay;

    public long getCloudUpdateDelayMs() {
        // A zero, which is also the value when the key is absent, becomes 3,600,000 ms (1000 × 60
        // × 60) and is written back, so get never returns zero.
        if (cloudUpdateDelay == 0) cloudUpdateDelay = 1000L * 60 * 60;
        return cloudUpdateDelay;
    }

    public void setCloudUpdateDelayMs(long cloudUpdateDelay) {
        this.cloudUpdateDelay = cloudUpdateDelay;
    }
}
