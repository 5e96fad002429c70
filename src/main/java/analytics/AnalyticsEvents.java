/*
 * Groups analytics names under two nested holders that extend Firebase Analytics' Param and Event
 * classes. Because Java inherits static fields, AnalyticsEvents.Attributes and
 * AnalyticsEvents.Events expose the library's standard names and, for events, the app's custom
 * names through one qualifier. The outer class declares nothing itself.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsEvents {

    /**
     * Adds nothing to FirebaseAnalytics.Param, so every member comes from
     * that parent.
     */
    public static class Attributes extends FirebaseAnalytics.Param {}

    /**
     * Every custom value starts with ud_ and uses only lowercase letters, digits and underscores.
     * The longest, ud_install_request_install_url, has 30 characters, within the 40-character
     * limit Firebase sets on event names.
     */
    public static class Events extends FirebaseAnalytics.Event {
        public static final String AD_ACTION_INFO = "ud_ad_action_info";
        public static final String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";
        /**
         * In API_2S and RETENTION_24H the digits come right after the prefix in the value,
         * reversing the order used in the constant name. When matching logged events, search by
         * value rather than by constant name.
         */
        public static final String API_2S = "ud_2s_api";
        public static final String APP_OPEN = "ud_app_open";
        public static final String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";
        public static final String CONNECT = "ud_connect";
        public static final String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";
        public static final String CONNECT_DIALOG = "ud_connect_dialog";
        public static final String CONNECT_VPN = "ud_connect_vpn";
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String FIX_NETWORK = "ud_fix_network";
        public static final String GET_TIME = "ud_get_time";
        public static final String HOST_SPLASH_SHOW = "ud_host_splash_show";
        public static final String IN_APP_REVIEW = "ud_in_app_review";
        public static final String INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";
        public static final String NOTIFICATION_CLICK = "ud_notification_click";
        public static final String RETENTION_24H = "ud_24h_retention";
        public static final String UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";
        public static final String UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";
        public static final String UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";
        public static final String UAC_AD_SHOW = "ud_uac_ad_show";
        public static final String UAC_CLICK_REGIONS = "ud_uac_click_regions";
        public static final String UAC_CONNECT_VPN = "ud_uac_connect_vpn";
        public static final String UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";
        public static final String UAC_GET_VIP_TIME = "ud_uac_get_vip_time";
        public static final String UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";
        public static final String WELCOME_FUNNEL = "ud_welcome_funnel";
    }
}
