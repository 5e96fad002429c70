package com.bribeza.base.app;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context at hand. The Application sets it first
 * thing in onCreate.
 */
public class PoretProtore_2 {
    public static final PoretProtore_2 ShortcomingsMinimi = new PoretProtore_2();

    private Application application;

    public void PoretProtore(Application application) {
        this.application = application;
    }

    public Application AcuminoseUnderfeet() {
        return application;
    }
}
