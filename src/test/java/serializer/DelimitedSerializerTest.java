/*
 * Tests how DelimitedSerializer writes a flag, a key and a collection as '#'-separated text, and
 * how it reads that text back into a CacheItem. The text holds the flag, the first entry's class
 * names, a type digit, then V@ and the key.
 */
package serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telsavio.telsavio.cache.CacheItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DelimitedSerializerTest {
    private final DelimitedSerializer serializer = new DelimitedSerializer();

    @Test
    public void mapDescriptorRoundTrips() {
        String text = serializer.serialize(true, "m", Collections.singletonMap("a", 1L));
        // True is written as flag 0. The key class and value class of the single entry follow,
        // then map type 2, and the key m after V@.
        assertEquals("0#java.lang.String#java.lang.Long#2V@m", text);
        CacheItem item = serializer.deserialize(text);
        assertEquals("0", item.flag);
        assertEquals('2', item.type);
        assertEquals("m", item.key);
        assertEquals(String.class, item.clazz);
        assertEquals(Long.class, item.genericClazz);
    }

    @Test
    public void keyKeepsItsDelimiters() {
        // The whole key after V@ is read back even though it contains '#'. A set of Integer gives
        // type 3 and no generic class.
        CacheItem item = serializer.deserialize(serializer.serialize(false, "s#1#", new HashSet<>(Collections.singleton(2))));
        assertEquals("s#1#", item.key);
        assertEquals('3', item.type);
        assertEquals(Integer.class, item.clazz);
        assertNull(item.genericClazz);
        // Malformed text like this gives null rather than an exception.
        assertNull(serializer.deserialize("1#a#b"));
    }

    @Test
    public void nullFirstEntriesLeaveTheirClassEmpty() {
        // A null first element, or a null first key, leaves an empty class slot right after the
        // flag.
        assertEquals("0##java.util.ArrayList#1V@l", serializer.serialize(true, "l", new ArrayList<>(Collections.singletonList(null))));
        assertEquals("0##java.lang.Long#2V@m", serializer.serialize(true, "m", Collections.singletonMap(null, 1L)));
    }
}
