package com.bribeza.cache.storage.storage.file;

import android.content.Context;

import java.io.File;

/**
 * Storage locations of the file cache: the app's cache directory on external
 * storage (null when there is none).
 */
public class FileCacheLocations {
    public static File externalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
