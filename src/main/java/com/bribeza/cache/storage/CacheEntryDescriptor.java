package com.bribeza.cache.storage;

/**
 * A cache entry's descriptor as the serializers read it back: the export flag, the type marker
 * ('0' plain, '1' List, '2' Map, '3' Set), the key, the element (or Map key) class and the
 * container (or Map value) class.
 */
public class CacheEntryDescriptor {
    public final String flag;
    public final char type;
    public final String key;
    public final Class<?> clazz;
    public final Class<?> genericClazz;

    public CacheEntryDescriptor(String flag, char type, String key, Class<?> clazz, Class<?> genericClazz) {
        this.flag = flag;
        this.type = type;
        this.key = key;
        this.clazz = clazz;
        this.genericClazz = genericClazz;
    }
}
