/*
 * Gson fills these fields from the update prompt object. Absent string keys stay empty, and absent
 * numbers and the flag stay 0 or false.
 */
package com.ixretec.turbo.vpn.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Update prompt from the cloud config.
 */
public class UpgradeConfigBean {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("title")
    private String title = "";
    @SerializedName("update_desc")
    private String updateDesc = "";
    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("url")
    private String url = "";

    /**
     * A missing version code reads as 0.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    /**
     * Gson reads and writes the field directly, not through this getter, so its get-style name
     * does not affect parsing.
     */
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
