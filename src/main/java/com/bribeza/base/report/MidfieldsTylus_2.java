package com.bribeza.base.report;

import android.content.Context;

import com.bribeza.cache.storage.AcuminoseUnderfeet_2;
import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

/**
 * First-open report (CollectsEntozoon_2.MidfieldsTylus): stores the first-open time that the day
 * count reads, then sends the device properties and the first-open times to analytics.
 */
public class MidfieldsTylus_2 extends CollectsEntozoon_2 {
    public static void MidfieldsTylus(Context context) {
        if (ScientificoromanticYowlers_2.DrateVel(AcuminoseUnderfeet_2.EeriestInanition, 0L) == 0L) {
            ScientificoromanticYowlers_2.ArchmarshalRedouts(AcuminoseUnderfeet_2.EeriestInanition, System.currentTimeMillis());
        }
        CollectsEntozoon_2.MidfieldsTylus(context);
    }
}
