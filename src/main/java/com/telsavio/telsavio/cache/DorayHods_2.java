package com.telsavio.telsavio.cache;

/**
 * Key prefix of the ad library's stored values.
 */
public class DorayHods_2 {
    public static final String PoretProtore = "sp_key_common_ad_cache_";
}
