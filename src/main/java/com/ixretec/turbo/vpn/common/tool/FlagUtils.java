/*
 * Maps a country code to a mipmap resource found by name, falling back to the auto flag.
 */
package com.ixretec.turbo.vpn.common.tool;

import android.content.Context;
import android.widget.ImageView;

import com.ixretec.turbo.vpn.R;

import java.util.Locale;

/**
 * Country flags: mipmap flag_<country code>, the auto flag when there is none.
 */
public class FlagUtils {
    public static void loadFlag(ImageView view, String countryCode) {
        view.setImageResource(flagRes(view.getContext(), countryCode));
    }

    static int flagRes(Context context, String countryCode) {
        int res = 0;
        if (countryCode != null && !countryCode.isEmpty()) {
            // Locale.US keeps the lowercasing stable under any device locale, so "US" always
            // becomes flag_us; getIdentifier returns 0 when no resource has that name.
            res = context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.US), "mipmap", context.getPackageName());
        }
        return res != 0 ? res : R.mipmap.flag_auto;
    }
}
