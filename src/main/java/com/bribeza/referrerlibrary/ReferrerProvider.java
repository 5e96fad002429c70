package com.bribeza.referrerlibrary;

import android.content.Context;

/**
 * Gives the referrer code its context: ShortcomingsMinimi() = the application.
 */
public class ReferrerProvider {
    public static final ReferrerProvider ShortcomingsMinimi = new ReferrerProvider();

    public Context ShortcomingsMinimi() {
        return com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
    }
}
