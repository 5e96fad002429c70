/*
 * Sends analytics events named ud_get_time, each tagged with a scene string and an action number.
 * The video methods and free methods send actions 1, 2 and 3 for the get_video and get_free
 * scenes, and add a source. That source is guide when the static fromGuide flag is true and home
 * otherwise. The remind and container methods always send action 1 with no source. Callers must
 * set fromGuide before one of the six video or free methods runs, for that event to carry the
 * intended source.
 */
package com.ixretec.turbo.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

public class GetTimeReporter {
    public static final String GUIDE = "guide";

    public static final String HOME = "home";

    private static final int ACTION_1 = 1;
    private static final int ACTION_2 = 2;
    private static final int ACTION_3 = 3;

    /**
     * Shared mutable state read at report time; nothing here resets it, so a true value stays
     * until some caller clears it.
     */
    public static boolean fromGuide = false;

    /**
     * Package-private constants, so only code in this package can use these parameter names.
     */
    public static class Keys extends MasonicEpidermization.ReportDefinitions.BaseKeys {
        static final String SOURCE = "get_time_source";
        static final String ACTION = "get_action";
        static final String SCENES = "get_time_scenes";
    }

    public static void reportVideoAction1(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_video");
        values.putInt(Keys.ACTION, ACTION_1);
        // For example, with fromGuide true this call logs scene get_video, action 1 and source
        // guide.
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportVideoAction2(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_video");
        values.putInt(Keys.ACTION, ACTION_2);
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportVideoAction3(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_video");
        values.putInt(Keys.ACTION, ACTION_3);
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportFreeAction1(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_free");
        values.putInt(Keys.ACTION, ACTION_1);
        // Same source rule as the video methods, so free and video events can be compared by
        // source.
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportFreeAction2(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_free");
        values.putInt(Keys.ACTION, ACTION_2);
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportFreeAction3(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "get_free");
        values.putInt(Keys.ACTION, ACTION_3);
        values.putString(Keys.SOURCE, fromGuide ? GUIDE : HOME);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportShowRemind(Context context) {
        Bundle values = new Bundle();
        // No source key is added, so remind events cannot be split by guide or home.
        values.putString(Keys.SCENES, "show_remind");
        values.putInt(Keys.ACTION, ACTION_1);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    public static void reportClickRemind(Context context) {
        Bundle values = new Bundle();
        values.putString(Keys.SCENES, "click_remind");
        values.putInt(Keys.ACTION, ACTION_1);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }

    /**
     * 显示容器
     */
    public static void reportShowContainer(Context context) {
        Bundle values = new Bundle();
        // This event shares its name with all the others here and is told apart only by its scene
        // value.
        values.putString(Keys.SCENES, "show_container");
        values.putInt(Keys.ACTION, ACTION_1);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_get_time", values);
    }
}
