/*
 * Keeps one process-wide key-value file cache and offers typed put and get helpers that store
 * every value as its string form. init must run first: it opens a cache under the external cache
 * directory when storage is mounted, then under the app cache directory, and each successful open
 * replaces the shared field. Until a cache is open, writes return false and reads return the
 * default. Most failures are caught and turned into false or the default rather than thrown.
 */
package FenraRix;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

public class CacheStore {

    /**
     * Set only by openCache and stays null if no open succeeds; the accessors check it before use.
     */
    private static com.bribeza.cache.storage.storage.file.FileCache fileCache;

    private static final int SIZE_RATIO = 2;
    /**
     * Floor for the cache size in bytes (8,388,608); the app cache directory path halves it.
     */
    private static final long MAX_SIZE = 8 * 1024 * 1024;
    private static final String CACHE_DIR_NAME = "persistance_cache";

    private static final String TAG = "ShortcomingsMinimi";

    /**
     * Must be called before any read or write; calling it again opens a new cache and replaces the
     * shared one.
     */
    public static void init(Context context) {
        openCacheDirs(context, CACHE_DIR_NAME, SIZE_RATIO, MAX_SIZE);
    }

    public static boolean putDouble(String key, double value) {
        if (fileCache == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            return putString(key, String.valueOf(value));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static double getDouble(String key) {
        return getDouble(key, 0);
    }

    public static double getDouble(String key, double defValue) {
        if (fileCache == null) {
            return defValue;
        }
        String value = getString(key);
        try {
            // If the stored text is null or not a number, Double.valueOf throws and the default is
            // returned.
            return Double.valueOf(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }


    public static boolean remove(String key) {
        return fileCache != null && !TextUtils.isEmpty(key) && fileCache.remove(key);
    }

    public static boolean contains(String key) {
        if (fileCache == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            return fileCache.contains(key);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean putInt(String key, int value) {
        if (fileCache == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            return putString(key, String.valueOf(value));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        if (fileCache == null) {
            return defValue;
        }
        String value = getString(key);
        try {
            // Integer.valueOf throws on null or non-integer text such as "1.5", so the default is
            // returned in those cases.
            return Integer.valueOf(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static boolean putBoolean(String key, boolean value) {
        if (fileCache == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            return putString(key, String.valueOf(value));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (fileCache == null) {
            return defValue;
        }
        String value = getString(key);
        try {
            // Boolean.valueOf never throws: it yields true only for "true" in any letter case, so
            // any other stored text gives false, not the default.
            return Boolean.valueOf(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * A null value is stored as the text "null", because String.valueOf turns it into that string.
     */
    public static <T> boolean put(String key, T value) {
        boolean result = false;
        result = putString(key, String.valueOf(value));
        return result;
    }


    /**
     * The cast is unchecked and erased, so the stored string is returned as is; a caller expecting
     * another type gets a ClassCastException at its own assignment.
     */
    public static <T> T getObject(String key) {
        String value = getString(key);
        return (T) value;
    }

    public static boolean putString(String key, @NonNull String value) {
        if (fileCache == null || TextUtils.isEmpty(key)) {
            return false;
        }
        // Returns false here for null despite the annotation, and nothing is stored.
        if (value == null) {
            return false;
        }
        try {
            // Any failure from the cache write is swallowed and reported as false.
            return fileCache.put(key, value);
        } catch (Throwable e) {
        }
        return false;
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        if (fileCache == null) {
            return defValue;
        }
        // Once the cache is open, defValue is not used; the result is whatever the cache returns
        // for the key.
        return fileCache.get(key);
    }

    public static void clear() {
        if (fileCache == null) {
            return;
        }
        fileCache.clear();
    }

    /**
     * Both locations are tried in turn; if both succeed, the app cache directory, opened second,
     * becomes the shared cache. Exceptions from either attempt, including the size check, are
     * ignored.
     */
    private static void openCacheDirs(Context context, String dirName, int sizeRatio, long maxSize) {
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File cDir = com.bribeza.cache.storage.storage.file.FileCacheLocations.externalCacheDir(context);
                initCache(cDir, dirName, sizeRatio, maxSize);
            }
        } catch (Exception e) {
        }
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null) {
                // Halving gives ratio 1 and a floor of 4,194,304 bytes for the app cache
                // directory.
                initCache(cacheDir, dirName, sizeRatio / 2, maxSize / 2);
            }
        } catch (Exception e) {
        }
    }

    private static void initCache(File cDir, String dirName, int sizeRatio, long maxSize) {
        //先根据存储总大小计算缓存大小
        StatFs statFs = new StatFs(cDir.getPath());
        // Total volume bytes times the ratio, divided by 1024. Example: 4096-byte blocks times
        // 1,000,000 blocks is 4,096,000,000 bytes; times 2 and divided by 1024 gives 8,000,000,
        // below the 8,388,608 floor, so the floor is kept.
        long available = (statFs.getBlockSizeLong() * statFs.getBlockCountLong() * sizeRatio) / 1024;
        if (available >= maxSize) {//如果计算值不小于设置的最大值，使用计算值
            maxSize = available;
        }
        //新建一个目录用于存放文件
        String cacheDirectory = cDir + File.separator + dirName;
        //防止maxSize超出int范围
        if (maxSize > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("maxSize exceeds the FileCache size limit!");
        }
        openCache(cacheDirectory, maxSize);
    }

    private static void openCache(String cacheDirectory, long maxSize) {
        if (maxSize > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("maxSize exceeds the FileCache size limit!");
        }
        try {
            // The field is assigned only when open succeeds, so a failed open leaves any earlier
            // cache in place.
            fileCache = com.bribeza.cache.storage.storage.file.FileCache.open(new File(cacheDirectory), maxSize, Integer.MAX_VALUE);
        } catch (Exception e) {
        }
    }
}
