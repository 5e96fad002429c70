/*
 * Exercises the MemoryCache singleton: a stored value reads back, removal makes get return null,
 * and putting null leaves the earlier value in place instead of erasing it.
 */
package BrineFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {
    @Test
    public void putGetRemove() {
        // getInstance hands out a shared cache, so each test uses its own keys to keep the tests
        // from seeing each other's entries.
        MemoryCache cache = MemoryCache.getInstance();
        cache.put("mc_region", "us");
        assertEquals("us", cache.get("mc_region"));
        cache.remove("mc_region");
        assertNull(cache.get("mc_region"));
    }

    @Test
    public void nullValueKeepsTheStoredOne() {
        MemoryCache cache = MemoryCache.getInstance();
        cache.put("mc_token", "t1");
        cache.put("mc_token", null);
        assertEquals("t1", cache.get("mc_token"));
    }
}
