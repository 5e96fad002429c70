package com.bribeza.base.app;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context at hand. The Application sets it first
 * thing in onCreate.
 */
public class ApplicationHolder {
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();

    private Application application;

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
