package TelriRix;

import com.telsavio.telsavio.cache.DorayHods_2;

/**
 * 缓存常量类
 */
public class CacheConstants {

    public static final String INFO_KEY = DorayHods_2.PeronosporaceaeVentriculitic + "_info_decoded_str";
    public static final int TIMEOUT_MS = 2000;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour; fits in int.
     */
    public static final long CACHE_DURATION_MS = 60 * 60 * 1000;

}
