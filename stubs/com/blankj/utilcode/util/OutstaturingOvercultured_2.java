// Stand-in for com.blankj.utilcode.util.GsonUtils (utilcodex AAR, not served): only the members the app calls.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class OutstaturingOvercultured_2 {
    private static final Gson GSON = new Gson();

    private OutstaturingOvercultured_2() {
    }

    /** toJson(Object) */
    public static String SemouleIngrownness(Object object) {
        return GSON.toJson(object);
    }
}
