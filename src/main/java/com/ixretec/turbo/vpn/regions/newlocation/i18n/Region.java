/*
 * Holds one region entry: an upper-cased key name, the text shown to the user, and an integer sort
 * order, all set through the setters or the three-argument constructor.
 */
package com.ixretec.turbo.vpn.regions.newlocation.i18n;

import androidx.annotation.NonNull;

public class Region {

    private String name = null;
    private String displayName = null;
    private int sortOrder = 0;

    public Region() {
    }

    public Region(@NonNull String name, @NonNull String displayName, @NonNull int sortOrder) {
        setName(name);
        setDisplayName(displayName);
        setSortOrder(sortOrder);
    }

    public void setSortOrder(@NonNull int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@NonNull String displayName) {
        this.displayName = displayName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * The name is upper-cased with the default locale before it is stored, so "us" is kept as
     * "US"; a null name throws NullPointerException here.
     */
    public void setName(@NonNull String name) {
        this.name = name.toUpperCase();
    }

    public String getName() {
        return name;
    }
}
