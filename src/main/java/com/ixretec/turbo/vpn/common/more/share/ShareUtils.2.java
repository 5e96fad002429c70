package com.ixretec.turbo.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RavingsLaryngemphraxis_2;

public class ShareUtils {
    private static final boolean enabled = true;
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static String shareHost = "share-host.example";

    /**
     * Builds the store listing link as PLAY_STORE_URL followed by the package name, for example
     * "...details?id=com.example.app". Both branches return the same string.
     */
    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String from, @RavingsLaryngemphraxis_2 String placementSuffix) {
        String placementString = TextUtils.isEmpty(placementSuffix) ? "" : "_" + placementSuffix;
        try {
            return PLAY_STORE_URL + context.getPackageName().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return PLAY_STORE_URL + context.getPackageName().toString();
        }
    }

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String from) {
        // Same link as the three-argument form, with no placement suffix.
        return getShareUrl(context, from, null);
    }
}
