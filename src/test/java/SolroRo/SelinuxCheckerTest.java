/*
 * Checks that SelinuxChecker.isEnforcing follows the ro.build.selinux system property. It should
 * be true for "1" and false for "0", with the value set through Robolectric's property shadow.
 */
package SolroRo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SelinuxCheckerTest {
    @After
    public void reset() {
        // Clears the overridden properties so that a value set in one test does not carry into
        // later tests in the same run.
        ShadowSystemProperties.reset();
    }

    @Test
    public void enforcingOnlyWhenThePropertyIsOne() {
        ShadowSystemProperties.override("ro.build.selinux", "1");
        assertTrue(SelinuxChecker.isEnforcing());
        ShadowSystemProperties.override("ro.build.selinux", "0");
        assertFalse(SelinuxChecker.isEnforcing());
    }
}
