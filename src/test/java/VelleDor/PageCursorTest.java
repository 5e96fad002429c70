package VelleDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PageCursorTest {
    @Test
    public void nextAndPreviousPagesAreDistinctCursors() {
        PageCursor next = new PageCursor.PNNext("h1");
        assertEquals(new PageCursor.PNNext("h1"), next);
        assertNotEquals(new PageCursor.PNPrev("h1"), next);
        assertEquals("h1", next.getHash());
    }
}
