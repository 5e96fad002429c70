/*
 * Process-wide mutable static settings (launch count, channel, referrer, pending data) shared
 * across the app.
 */
package com.bribeza.base.app;

public class AppConfig {
    public static final String APP_KEY = "lyedauwpcvls";

    //launch-count
    public static int launchCount = 0;
    public static String channel= "gp";

    public static String referrer = null;

    //pendingData
    public static String pendingData = "";
}
