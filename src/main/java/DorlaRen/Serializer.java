/*
 * Converts a key and an object to a header string, and parses such a string back into a
 * descriptor.
 */
package DorlaRen;

import com.bribeza.cache.storage.CacheEntryDescriptor;

public interface Serializer {
    public <T> String serialize(boolean log, String key, T object);
    public CacheEntryDescriptor deserialize(String str);
}
