package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtilTest {
    @Test
    public void splitsNameAndParenthesizedId() {
        String id = TextUtil.extractParenthesized("Spring (Sale) (123)");
        assertEquals("123", id);
        // Only the character right before the id goes.
        assertEquals("Spring (Sale) ", TextUtil.substringBefore("Spring (Sale) (123)", id));
        // Without parentheses or a match, the text comes back unchanged.
        assertEquals("Brand", TextUtil.extractParenthesized("Brand"));
        assertEquals("Brand", TextUtil.substringBefore("Brand", "x"));
    }
}
