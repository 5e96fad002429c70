package com.telsavio.telsavio.cache;

/**
 * The ad library's name for the cache entry descriptor (serializer/DelimitedSerializer).
 */
public class CacheItem extends com.bribeza.cache.storage.CacheEntryDescriptor {
    public CacheItem(String flag, char type, String key, Class<?> clazz, Class<?> genericClazz) {
        super(flag, type, key, clazz, genericClazz);
    }
}
