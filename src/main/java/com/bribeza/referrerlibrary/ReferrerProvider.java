package com.bribeza.referrerlibrary;

import android.content.Context;

/**
 * Gives the referrer code its context: getContext() = the application.
 */
public class ReferrerProvider {
    public static final ReferrerProvider INSTANCE = new ReferrerProvider();

    public Context getContext() {
        return com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
    }
}
