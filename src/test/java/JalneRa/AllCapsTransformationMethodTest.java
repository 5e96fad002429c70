/*
 * Checks that AllCapsTransformationMethod upper-cases in the locale of the context it was built
 * with. Under the Turkish configuration set by the tr qualifier, lowercase i becomes İ, and a null
 * source gives null.
 */
package JalneRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AllCapsTransformationMethodTest {
    @Test
    @Config(qualifiers = "tr")
    public void upperCasesInTheContextLocale() {
        AllCapsTransformationMethod method = new AllCapsTransformationMethod(RuntimeEnvironment.getApplication());
        assertEquals("TİTLE", method.getTransformation("title", null));
        assertNull(method.getTransformation(null, null));
    }
}
