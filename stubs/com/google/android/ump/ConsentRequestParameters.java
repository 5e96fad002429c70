// Stand-in for com.google.android.ump.ConsentRequestParameters (UMP, Google-only AAR).
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * The builder has no setters; the real one offers under-age and debug settings.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
