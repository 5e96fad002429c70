package com.ixretec.turbo.vpn.common.more.share;

/**
 * One share channel of the invite grid, as ShareUtils fills it from a channel entry: the id
 * (package or activity name, or copy / mail / more) in packageName, the landing value (field 1)
 * for the share link, the type, the channel name (field 3) in appName, and the icon, label and
 * activity matched on the device.
 */
public class ShareTarget extends ShareItem {
    private String landing;

    public String getLanding() {
        return landing;
    }

    public void setLanding(String landing) {
        this.landing = landing;
    }
}
