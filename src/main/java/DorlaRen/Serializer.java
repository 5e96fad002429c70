package DorlaRen;

import com.bribeza.cache.storage.DorayHods_2;

/**
 * serialize builds a descriptor string for a key and object; deserialize reads one back.
 */
public interface Serializer {
    public <T> String serialize(boolean log, String key, T object);
    public DorayHods_2 deserialize(String str);
}
