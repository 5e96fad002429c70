package com.bribeza.base.report;

import android.content.Context;
import android.os.Bundle;

import com.bribeza.cache.storage.AcuminoseUnderfeet_2;
import com.bribeza.cache.storage.ScientificoromanticYowlers_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * First-open report: stores the first-open time and sends it to analytics.
 */
public class MidfieldsTylus_2 {
    public static void MidfieldsTylus(Context context) {
        long now = System.currentTimeMillis();
        if (ScientificoromanticYowlers_2.DrateVel(AcuminoseUnderfeet_2.EeriestInanition, 0L) == 0L) {
            ScientificoromanticYowlers_2.ArchmarshalRedouts(AcuminoseUnderfeet_2.EeriestInanition, now);
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.ScientificoromanticYowlers("ud_first_open_time", String.valueOf(now));
        analytics.CollectsEntozoon("ud_first_open", new Bundle());
    }
}
