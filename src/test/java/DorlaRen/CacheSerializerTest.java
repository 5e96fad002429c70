/*
 * Checks the text CacheSerializer writes for a cache entry and how it parses back into a
 * CacheEntryDescriptor. Fields are separated by #: the flag, two class names taken from the
 * value's first entry, a type digit followed by V, then @ and the key.
 */
package DorlaRen;

import static org.junit.Assert.assertEquals;

import com.bribeza.cache.storage.CacheEntryDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheSerializerTest {
    private final CacheSerializer serializer = new CacheSerializer();

    @Test
    public void descriptorRoundTrips() {
        List<String> list = new ArrayList<>(Collections.singletonList("x"));
        String text = serializer.serialize(false, "k", list);
        // Passing false gives the flag "1"; the type digit 1 marks a list, while the map case
        // below writes 2.
        assertEquals("1#java.lang.String#java.util.ArrayList#1V@k", text);
        CacheEntryDescriptor item = serializer.deserialize(text);
        assertEquals("1", item.flag);
        assertEquals('1', item.type);
        assertEquals("k", item.key);
        assertEquals(String.class, item.clazz);
        assertEquals(ArrayList.class, item.genericClazz);
    }

    @Test
    public void nullFirstEntriesLeaveTheirClassEmpty() {
        // A null first list element leaves the first class field empty. For a map, a null first
        // value empties the second field, while the key class String is still written in the
        // first.
        assertEquals("1##java.util.ArrayList#1V@l", serializer.serialize(false, "l", new ArrayList<>(Collections.singletonList(null))));
        assertEquals("1#java.lang.String##2V@m", serializer.serialize(false, "m", Collections.singletonMap("a", null)));
    }
}
