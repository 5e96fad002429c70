/*
 * Groups the string keys, event names and integer codes for ad events and reports into nested
 * static holders that contain no logic and do not refer to each other. Where holders are related,
 * the only link is values that coincide, such as the keys repeated in AdEventKeys and
 * AdSplashKeys. Final fields set from literals are compile-time constants that Java inlines into
 * the classes reading them, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
package TelriRix;

public class AdConstants {

    // 广告动作，ud_ad_action_request/ud_ad_action_impression
    public static final String ACTION_REQUEST = "ud_ad_action_request";
    /**
     * Both action values use the ud_ prefix, which the UD_ report keys in AdReportKeys also use.
     */
    public static final String ACTION_IMPRESSION = "ud_ad_action_impression";

    /**
     * Each name repeats its own value (CODE_25 is 25), so the names add nothing beyond the number.
     * The set has gaps, such as 14 to 24, and nothing here checks that an int belongs to it.
     */
    public static class AdCodes {
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;
        public static final int CODE_13 = 13;
        public static final int CODE_25 = 25;
        public static final int CODE_26 = 26;
        public static final int CODE_27 = 27;
        public static final int CODE_28 = 28;
        public static final int CODE_29 = 29;
        public static final int CODE_30 = 30;
        public static final int CODE_31 = 31;
        public static final int CODE_32 = 32;
        public static final int CODE_33 = 33;
        public static final int CODE_34 = 34;
        public static final int CODE_35 = 35;
        public static final int CODE_41 = 41;
        public static final int CODE_51 = 51;
        public static final int CODE_60 = 60;
        public static final int CODE_61 = 61;
        public static final int CODE_62 = 62;
        public static final int CODE_71 = 71;
    }

    public static class AdFormats {
        public static final String APP_OPEN = "app_open";
        public static final String BANNER = "banner";
        public static final String INTERSTITIAL = "interstitial";
        public static final String REWARDED = "rewarded";
        public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";
        public static final String NATIVE = "native";
        /**
         * NATIVE_ALIAS has the same value as NATIVE, so a string equal to native matches both, and
         * a string switch cannot use both as case labels.
         */
        public static final String NATIVE_ALIAS = "native";
        public static final String INTERNAL = "internal_ad"; // 内部广告

    }


    /**
     * IRONSOURCE and TELSAVIO here equal the MediationSdks strings, so the value alone does not say
     * whether it names a network or a mediation SDK.
     */
    public static class AdNetworks {

        // 广告源名称

        public static final String TELSAVIO = "telsavio";

        public static final String ADMOB = "admob";
        public static final String IRONSOURCE = "ironsource";
        public static final String FACEBOOK = "facebook";
        public static final String ADX = "adx";
        public static final String PANGLE = "pangle";
    }

    /**
     * MOPUB is the only mediation value with no counterpart in AdNetworks.
     */
    public static class MediationSdks {
        public static final String MOPUB = "mopub";
        public static final String IRONSOURCE = "ironsource";

        public static final String TELSAVIO = "telsavio";
    }

    /**
     * 广告相关事件
     */
    public static class AdEventKeys {
        /**
         * These four keys have the same values as the keys of the same name in AdSplashKeys, so a
         * map filled through either class uses the same entries.
         */
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_AD_ID = "key_ad_id";
        public static final String KEY_AD_ACTION = "key_ad_action";

        // special key
        public static final String KEY_AD_REWARD = "key_ad_reward";
        /**
         * KEY_AD_SHOW_TIME has no counterpart in AdSplashKeys. Its value, key_ad_show_time, also
         * differs from AdReportKeys.AD_SHOW_TIME, ad_show_time, so the two are separate keys.
         */
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";

        /**
         * This is the only event name in this holder; AdSplashKeys.EVENT_AD_SPLASH_UNIT follows
         * the same event_ad_..._unit pattern.
         */
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";
        /**
         * The codes run from 7 down to 1. CODE_1 to CODE_5 have the same values as
         * AdSplashKeys.CODE_1 to CODE_5, and 6 and 7 appear only here.
         */
        public static final int CODE_7 = 7;
        public static final int CODE_6 = 6;
        public static final int CODE_5 = 5;
        public static final int CODE_4 = 4;
        public static final int CODE_3 = 3;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
    }

    /**
     * Unlike the other holders, these fields are not final, so they are not compile-time
     * constants. Any code can reassign them at runtime, and readers see the current value. All of
     * them share the ss_ prefix.
     */
    public static class SessionStatsKeys {
        public static String CITY = "ss_city";
        public static String PORT = "ss_port";
        public static String ISP = "ss_isp";
        public static String RESPONSE_SOURCE = "ss_response_source";
        public static String CONN_TYPE = "ss_conn_type";
        public static String REGION = "ss_region";
        public static String WEIGHT = "ss_weight";
        public static String IS_FIRST_CONNECT = "ss_is_first_connect";
        public static String IP = "ss_ip";
        public static String APP_CONN_LIMIT = "ss_app_conn_limit";
    }

    /**
     * 广告点击区域
     */
    public static class ClickZone {
        public static final String KEY = "key_ad_click_zone"; // 广告点击区域
        /**
         * These codes start at 0, while the other CODE_ groups in this class start at 1 or higher.
         */
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    /**
     * 广告上传参数
     */
    public static class AdReportKeys {
        /**
         * Report parameter names lack the key_ prefix used in AdEventKeys, so AD_ID (ad_id) and
         * AdEventKeys.KEY_AD_ID (key_ad_id) are different keys.
         */
        public static final String AD_CACHE_TIME = "ad_cache_time";
        public static final String AD_ADAPTER = "ad_adapter";
        public static final String AD_ACTION = "ad_action";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_ID = "ad_id";
        public static final String AD_UNIT_ID = "ad_unit_id";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_SCENES = "ad_scenes";
        public static final String AD_COUNTRY = "ad_country";


        public static final String AD_ERROR_MSG = "ad_error_msg";
        public static final String AD_ERROR_CODE = "ad_error_code";

        /**
         * Only AD_RESPONSE_TIME_MS states its unit in its name.
         */
        public static final String AD_RESPONSE_TIME_MS = "ad_response_time_ms";
        public static final String AD_SHOW_DURATION_TIME = "ad_show_duration_time";
        public static final String AD_SHOW_CLICK_DURATION_TIME = "ad_show_click_duration_time";
        public static final String APP_BACK_DURATION_TIME = "app_back_duration_time";
        public static final String AD_SHOW_TIME = "ad_show_time";

        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
        public static final String PRECISION = "precision";

        // 用户归因信息
        public static final String UTM_COUNTRY = "utm_country";
        /**
         * CNL, UTM_COUNTRY and UTM_CONTENT lack the user_ prefix that the other attribution keys
         * carry.
         */
        public static final String CNL = "cnl";
        public static final String UTM_CONTENT = "utm_content";
        public static final String USER_MEDIA_SOURCE = "user_media_source";
        public static final String USER_UTM_MEDIUM_NAME = "user_utm_medium_name";
        public static final String USER_UTM_CAMPAIGN_NAME = "user_utm_campaign_name";
        public static final String USER_UTM_CAMPAIGN = "user_utm_campaign";
        public static final String USER_UTM_CREATIVE_ID = "user_utm_creative_id";
        public static final String USER_UTM_SOURCE = "user_utm_source";
        public static final String USER_UTM_MEDIUM = "user_utm_medium";
        public static final String USER_UTM_CREATIVE_NAME = "user_utm_creative_name";
        /**
         * The UD_ keys use the ud_ prefix shared with ACTION_REQUEST and ACTION_IMPRESSION, not
         * the ad_ prefix of most report keys.
         */
        public static final String UD_ERROR_MSG = "ud_error_msg";
        public static final String UD_ERROR_CODE = "ud_error_code";
        public static final String UD_AD_ERROR = "ud_ad_error";

    }

    /**
     * This holder repeats part of AdEventKeys with identical values. It lacks KEY_AD_ID and
     * KEY_AD_SHOW_TIME and has only CODE_1 to CODE_5.
     */
    public static class AdSplashKeys {
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
        // 广告相关事件
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_AD_ACTION = "key_ad_action";

        // special key
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final int CODE_5 = 5;
        public static final int CODE_4 = 4;
        public static final int CODE_3 = 3;
        public static final int CODE_2 = 2;
        public static final int CODE_1 = 1;
    }
}
