package com.bribeza.base.auth;

import com.bribeza.cache.storage.KeyValueStore;

/**
 * Analytics consent of the signed-in user: isReportOff = reports are switched off (stored
 * under KEY_NO_REPORT; on by default).
 */
public class ReportConsent {
    public static final ReportConsent INSTANCE = new ReportConsent();
    public static final String KEY_NO_REPORT = "sp_key_auth_no_report";

    public boolean isReportOff() {
        return KeyValueStore.getBoolean(KEY_NO_REPORT, false);
    }
}
