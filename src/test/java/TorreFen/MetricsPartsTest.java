package TorreFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.opentelemetry.sdk.metrics.InstrumentType;

import org.junit.Test;

public class MetricsPartsTest {
    @Test
    public void defaultCardinalityIs2000ForEveryInstrument() {
        CardinalitySelector selector = CardinalitySelectors.defaultLimit();
        for (InstrumentType type : InstrumentType.values()) {
            assertEquals(2000, selector.apply(type));
        }
    }

    @Test
    public void eachRegisteredReaderIsItsOwnEntry() {
        RegisteredReader first = RegisteredReader.create(null, null);
        RegisteredReader second = RegisteredReader.create(null, null);
        assertEquals(first, first);
        assertNotEquals(first, second);
        assertNotEquals(first.hashCode(), second.hashCode());
    }
}
