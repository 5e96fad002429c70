/*
 * Gson-mapped server list whose source tag is copied down to each of its groups.
 */
package com.ixretec.turbo.vpn.common.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list: groups, whether ads are shown, and where it came from.
 */
public class ServerResponse {
    @SerializedName("server_groups")
    public List<ServerGroup> serverGroups = new ArrayList<>();
    @SerializedName("show_ad_available")
    public boolean showAdAvailable = true;
    /**
     * Because it is transient, Gson neither reads nor writes this field, so it is only set in code
     * after parsing.
     */
    private transient String responseSource = "";

    public void setResponseSource(String source) {
        responseSource = source;
        // Only the groups present at this moment get the tag.
        for (ServerGroup group : serverGroups) {
            group.setSource(source);
        }
    }

    public String getResponseSource() {
        return responseSource;
    }
}
