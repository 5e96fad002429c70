package com.telsavio.telsavio.cache;

/**
 * Key prefixes of the ad library's stored values (PoretProtore = ad counters).
 */
public class DorayHods_2 {
    public static final String PoretProtore = "sp_key_common_ad_cache_";
    /** Prefix of the ad library's cached data. */
    public static final String PeronosporaceaeVentriculitic = "sp_key_common_cache";
}
