/*
 * Checks LocaleUtils.isTargetLocale against the JVM default locale: Arabic gives true, US English
 * false.
 */
package locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {
    /**
     * Captured when the test object is built, before any change, and restored after each test so
     * later tests see the same default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void rightToLeftDefaultLocaleIsTheTarget() {
        Locale.setDefault(new Locale("ar"));
        assertTrue(LocaleUtils.isTargetLocale());
        Locale.setDefault(Locale.US);
        assertFalse(LocaleUtils.isTargetLocale());
    }
}
