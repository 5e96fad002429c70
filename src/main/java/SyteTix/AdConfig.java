/*
 * Holds ad settings in mutable public static fields that are shared across the process. The two
 * shorter configure overloads fill in default values and then delegate to the eight-argument
 * version. That version writes the fields and forwards the delay to HotSplashManager. setTimeouts
 * changes only the two millisecond limits.
 */
package SyteTix;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

public class AdConfig {
    public static int adType = 0;
    public static int theme;
    @LayoutRes
    public static int weight;
    @LayoutRes
    public static int priority;
    public static int retryCount = 3;
    public static int timeoutMillis = 9999;
    public static int expireMillis = 9999;

    public static String placementId;
    public static String[] placementIds;

    /**
     * This overload uses a delay of 0, an adType of 12 and a theme of -1.
     */
    public static void configure(@LayoutRes int weight,    @LayoutRes
                                 int priority, String placementId, String[] placementIds) {
        configure(0, 12, -1, weight, priority, placementId, placementIds);
    }

    /**
     * This overload sets theme to -1 and keeps the caller's delay and adType.
     */
    public static void configure(long delay, int adType, @LayoutRes
                                 int weight, @LayoutRes int priority, String placementId, String[] placementIds) {
        configure(delay,adType, -1, weight, priority, placementId, placementIds);
    }
    public static void configure(long delay,
            int adType, @ColorRes
            int theme,
            @LayoutRes
            int weight,
            @LayoutRes
            int priority,
            String placementId, String[] placementIds) {
        AdConfig.weight = weight;
        AdConfig.adType = adType;
        AdConfig.theme = theme;
        AdConfig.priority = priority;
        AdConfig.placementId = placementId;
        AdConfig.placementIds = placementIds;
        // The delay is not stored in this class; it only reaches
        // HotSplashManager.setLeaveThreshold.
        com.telsavio.handler.hotsplash.HotSplashManager.setLeaveThreshold(delay);
    }


    /**
     * configure never touches these limits, so they stay at 9999 until this method is called.
     */
    public static void setTimeouts(int timeout, int expire) {
        timeoutMillis = timeout;
        expireMillis = expire;
    }
}
