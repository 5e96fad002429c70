package VelbeRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class UtmSourcesTest {
    @Test
    public void parsesTheSourceListAndDefaultsToEmpty() {
        assertEquals(List.of("fb", "google"),
                new Gson().fromJson("{\"utm_source_list\":[\"fb\",\"google\"]}", UtmSources.class).getUtmSourceList());
        assertTrue(new Gson().fromJson("{}", UtmSources.class).getUtmSourceList().isEmpty());
    }
}
