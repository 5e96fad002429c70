/*
 * Checks PriorityMapping's conversion between datatransport Priority values and integers. Every
 * priority round-trips, 2 maps to HIGHEST, VERY_LOW maps to 1, and 3 throws
 * IllegalArgumentException.
 */
package RallaRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void prioritiesMapBothWays() {
        for (Priority p : Priority.values()) {
            assertEquals(p, PriorityMapping.toPriority(PriorityMapping.toValue(p)));
        }
        assertEquals(Priority.HIGHEST, PriorityMapping.toPriority(2));
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.toPriority(3));
    }
}
