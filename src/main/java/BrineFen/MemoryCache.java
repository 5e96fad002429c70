/*
 * Process-wide string cache: getInstance lazily creates one shared instance using double-checked
 * locking on a volatile field, and that instance wraps an LruCache sized to one eighth of the heap
 * limit in kilobytes.
 */
package BrineFen;

import android.util.LruCache;

public class MemoryCache {
    private int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

    /**
     * LruCache counts each entry as one unit by default, so this value caps the number of entries
     * rather than kilobytes.
     */
    private int cacheSize = maxMemory / 8;

    private LruCache<String, String> cache = new LruCache<String, String>(cacheSize) ;

    private static volatile MemoryCache instance = null;

    public static MemoryCache getInstance() {
        if (instance == null) {
            synchronized (MemoryCache.class) {
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // LruCache.put rejects null values with an exception, so null values are skipped here.
        if (value != null) {
            cache.put(key, value);
        }
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public String get(String key) {
        return cache.get(key);
    }


}
