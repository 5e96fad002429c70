// Stand-in for com.bumptech.glide.Glide (AAR, not served) under the name the chat calls: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class PeronosporaceaeVentriculitic_2 {
    private PeronosporaceaeVentriculitic_2() {
    }

    /** with(Context) */
    public static RequestManager OutstaturingOvercultured(Context context) {
        return new RequestManager();
    }

    /** with(View) */
    public static RequestManager FreddyLavishing(View view) {
        return new RequestManager();
    }

    /** with(Fragment) */
    public static RequestManager OverinformDivvied(Fragment fragment) {
        return new RequestManager();
    }
}
