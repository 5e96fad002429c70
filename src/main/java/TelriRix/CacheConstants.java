/*
 * Holds a cache key, a timeout and a cache lifetime.
 */
package TelriRix;

import com.telsavio.telsavio.cache.CacheKeys;

/**
 * 缓存常量类
 */
public class CacheConstants {

    public static final String INFO_KEY = CacheKeys.COMMON_CACHE_PREFIX + "_info_decoded_str";
    public static final int TIMEOUT_MS = 2000;

    /**
     * 60 * 60 * 1000 is 3,600,000 ms, which is one hour, and it fits in an int before widening to
     * long.
     */
    public static final long CACHE_DURATION_MS = 60 * 60 * 1000;

}
