package com.telsavio.telsavio.cache;

/**
 * Key prefixes of the ad library's stored values (AD_CACHE_PREFIX = ad counters).
 */
public class CacheKeys {
    public static final String AD_CACHE_PREFIX = "sp_key_common_ad_cache_";
    /** Prefix of the ad library's cached data. */
    public static final String COMMON_CACHE_PREFIX = "sp_key_common_cache";
}
