package serializer;

import com.telsavio.telsavio.cache.CacheItem;

public interface Serializer {

    <T> String serialize(boolean puttedToCache, String key, T value);

    /**
     * Implementations may return null for text they cannot parse.
     */
    CacheItem deserialize(String serialized);
}
