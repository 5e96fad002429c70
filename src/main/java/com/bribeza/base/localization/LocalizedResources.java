package com.bribeza.base.localization;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resources in the app's display language. The app stores no language of its
 * own, so they are the context's, in the device language.
 */
public class LocalizedResources {
    public static Resources get(Context context) {
        return context.getResources();
    }
}
