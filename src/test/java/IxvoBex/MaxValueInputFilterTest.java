/*
 * Checks MaxValueInputFilter with a maximum of 100 under InputFilter's contract: null accepts the
 * edit unchanged and an empty string rejects it.
 */
package IxvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxValueInputFilterTest {
    private final MaxValueInputFilter filter = new MaxValueInputFilter(100);

    /**
     * Inserts text at a cursor position in field, replacing an empty range.
     */
    private CharSequence type(String text, String field, int at) {
        return filter.filter(text, 0, text.length(), new SpannableString(field), at, at);
    }

    @Test
    public void acceptsOnlyNumbersUpToTheMax() {
        // Traces: "10" plus "0" gives 100 and "5" before "1" gives 51, both allowed. "12" plus "3"
        // gives 123 and "9" before "12" gives 912, both over the maximum, and "1a" is no number. A
        // deletion from "123" inserts nothing and is allowed.
        assertNull(type("0", "10", 2));
        assertNull(type("5", "1", 0));
        assertEquals("", type("3", "12", 2));
        assertEquals("", type("9", "12", 0));
        assertEquals("", type("a", "1", 1));
        assertNull(filter.filter("", 0, 0, new SpannableString("123"), 0, 1));
    }
}
