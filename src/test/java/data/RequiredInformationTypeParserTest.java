/*
 * Checks that parseType maps three exact names to 1, 2 and 3.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RequiredInformationTypeParserTest {

    @Test
    public void namesMapToTheThreeInputKinds() {
        assertEquals(1, RequiredInformationTypeParser.parseType("Date"));
        assertEquals(2, RequiredInformationTypeParser.parseType("SingleSelectSet"));
        assertEquals(3, RequiredInformationTypeParser.parseType("NaturalNumber"));
        // Matching is case-sensitive: "date" throws instead of giving 1.
        assertThrows(IllegalArgumentException.class, () -> RequiredInformationTypeParser.parseType("date"));
    }
}
