/*
 * Holds one share choice as a mutable bean. It keeps a display title and icon, a package and
 * activity name for the target component, an app name, a byte type, a selection flag and the
 * ResolveInfo it came from. Every getter returns its field as last set, with no checks.
 */
package com.ixretec.turbo.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ShareItem {
    private String title;
    private Drawable icon;
    private String packageName;
    private String activityName;
    private String appName;
    /**
     * No type constants appear here, so a value is only meaningful to the code that sets and reads
     * it; it is 0 until setType is called.
     */
    private byte type;

    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;

    /**
     * Null until setResolveInfo is called.
     */
    private ResolveInfo resolveInfo;

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public byte getType() {
        return type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setResolveInfo(ResolveInfo resoInfo) {
        this.resolveInfo = resoInfo;
    }

    public ResolveInfo getResolveInfo() {
        return this.resolveInfo;
    }
}
