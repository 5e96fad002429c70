/*
 * Checks two stores. SharedPrefsUtils writes values as text into a SharedPreferences file chosen
 * from the key, reads and removes them, and returns false for a null context. CacheStore, once
 * init has been given the application, keeps typed values, returns a supplied default for absent
 * keys, refuses an empty key, and supports remove and clear.
 */
package FenraRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void putStoresTextInTheFileNamedByTheKey() {
        // The key sp_user_age is stored in the base_storage_user file; the int 42 becomes the
        // string "42", and the file is read directly to confirm where it went.
        assertTrue(SharedPrefsUtils.put(context, "sp_user_age", 42));
        assertEquals("42", SharedPrefsUtils.getString(context, "sp_user_age"));
        assertEquals("42", context.getSharedPreferences("base_storage_user", Context.MODE_PRIVATE)
                .getString("sp_user_age", null));

        // The key vip goes to the sp_base_storage_common file instead, and true is stored as
        // "true".
        assertTrue(SharedPrefsUtils.put(context, "vip", true));
        assertEquals("true", context.getSharedPreferences("sp_base_storage_common", Context.MODE_PRIVATE)
                .getString("vip", null));
    }

    @Test
    public void removeAndContains() {
        SharedPrefsUtils.put(context, "sp_app_lang", "de");
        assertTrue(SharedPrefsUtils.contains(context, "sp_app_lang"));
        assertTrue(SharedPrefsUtils.remove(context, "sp_app_lang"));
        assertFalse(SharedPrefsUtils.contains(context, "sp_app_lang"));
        assertNull(SharedPrefsUtils.getString(context, "sp_app_lang"));
    }

    @Test
    public void putWithoutContextFails() {
        // A null context makes put return false instead of throwing.
        assertFalse(SharedPrefsUtils.put(null, "sp_user_age", 1));
    }

    @Test
    public void valuesComeBackTypedFromTheFileCache() {
        // init has to run before CacheStore is used, and each test calls it because test order is
        // not fixed.
        CacheStore.init(RuntimeEnvironment.getApplication());
        assertTrue(CacheStore.put("name", "vpn"));
        assertTrue(CacheStore.putInt("count", 7));
        assertTrue(CacheStore.putDouble("rate", 1.5));
        assertTrue(CacheStore.putBoolean("vip", true));
        assertEquals("vpn", CacheStore.getString("name"));
        assertEquals(7, CacheStore.getInt("count"));
        assertEquals(1.5, CacheStore.getDouble("rate"), 0);
        assertTrue(CacheStore.getBoolean("vip"));
        // An absent key returns the supplied default, here 3.
        assertEquals(3, CacheStore.getInt("missing", 3));
        // An empty key is refused with false.
        assertFalse(CacheStore.putString("", "x"));
    }

    @Test
    public void removeAndClearDropEntries() {
        CacheStore.init(RuntimeEnvironment.getApplication());
        CacheStore.putString("a", "1");
        CacheStore.putString("b", "2");
        assertTrue(CacheStore.remove("a"));
        assertFalse(CacheStore.contains("a"));
        assertTrue(CacheStore.contains("b"));
        // clear removes the remaining entry b as well.
        CacheStore.clear();
        assertFalse(CacheStore.contains("b"));
    }
}
