// Stand-in for com.android.installreferrer.api.ReferrerDetails (Play Install Referrer AAR).
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long installBeginTimestampSeconds;

    ReferrerDetails(String installReferrer, long installBeginTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    /**
     * This stub returns whatever the constructor was given, and InstallReferrerClient passes the
     * clock at its getInstallReferrer call; the Play library reports when the install began.
     */
    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }
}
