package com.bribeza.cache.storage.storage.file;

import android.content.Context;

import java.io.File;

/**
 * Storage locations of the file cache: CollectsEntozoon = the app's cache directory on external
 * storage (null when there is none).
 */
public class ShortcomingsMinimi_2 {
    public static File CollectsEntozoon(Context context) {
        return context.getExternalCacheDir();
    }
}
