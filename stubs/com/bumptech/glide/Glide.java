// Stand-in for com.bumptech.glide.Glide (AAR, not served) under its readable name: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
