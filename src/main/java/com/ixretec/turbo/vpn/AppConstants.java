/*
 * Shared constant key names; SpKeys holds the keys of the stored last-active-report and
 * first-active timestamps.
 */
package com.ixretec.turbo.vpn;

/**
 * Constants of the app.
 */
public class AppConstants {
    /** Storage keys. */
    public static class SpKeys {
        public static final String LAST_ACTIVE_REPORT_TIME = "sp_key_app_last_active_report_time";
        public static final String FIRST_ACTIVE_TIME = "sp_key_app_first_active_time";
    }
}
