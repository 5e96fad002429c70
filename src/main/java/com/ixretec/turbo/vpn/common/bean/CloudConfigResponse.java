/*
 * Gson reads the cloud config into these fields. The initializers give an absent key an empty
 * update prompt and an empty country list, and the time amounts default to 0.
 */
package com.ixretec.turbo.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's cloud config.
 */
public class CloudConfigResponse extends LanreDor.DeliveredCloudConfig {
    @SerializedName("upgrade_config")
    private UpgradeConfigBean upgradeConfig = new UpgradeConfigBean();
    @SerializedName("vpn_time_video_sec")
    private int vpnTimeVideoSec;
    @SerializedName("vpn_time_normal_sec")
    private int vpnTimeNormalSec;
    @SerializedName("spec_country_list")
    private List<String> specCountryList = new ArrayList<>();

    public UpgradeConfigBean getUpgradeConfig() {
        // Returns a fresh empty prompt when the JSON set the field to null, so callers never get
        // null.
        return upgradeConfig == null ? new UpgradeConfigBean() : upgradeConfig;
    }

    public int getVpnTimeVideoSec() {
        return vpnTimeVideoSec;
    }

    public int getVpnTimeNormalSec() {
        return vpnTimeNormalSec;
    }

    public List<String> getSpecCountryList() {
        return specCountryList;
    }
}
