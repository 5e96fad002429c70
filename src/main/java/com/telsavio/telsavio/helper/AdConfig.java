/*
 * Process-wide ad settings held in public static fields. Until init runs they stay at empty
 * strings, zero and false, and each init call overwrites every one of them.
 */
package com.telsavio.telsavio.helper;

public class AdConfig {
    public static String appKey = "";
    public static String userId = "";
    public static String appName = "";
    public static String deviceId = "";
    public static String channel = "";
    public static String packageName = "";
    public static String versionName = "";
    public static int versionCode = 0;
    public static String token = "";
    public static boolean debugMode;
    public static boolean testMode;

    /**
     * Parameter order differs from field order: appName comes before userId, and token before
     * versionCode, so positional callers must follow this signature.
     */
    public static void init(String appKey, String appName, String userId, String deviceId, String channel, String packageName, String versionName, String token, int versionCode, boolean debugMode, boolean testMode) {
        AdConfig.appKey = appKey;
        AdConfig.userId = userId;
        AdConfig.appName = appName;
        AdConfig.deviceId = deviceId;
        AdConfig.channel = channel;
        AdConfig.packageName = packageName;
        AdConfig.versionName = versionName;
        AdConfig.versionCode = versionCode;
        AdConfig.token = token;
        AdConfig.debugMode = debugMode;
        AdConfig.testMode = testMode;
    }
}
