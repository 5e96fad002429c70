package JalneRia;

import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PassThroughTest {
    @Test
    public void eachHelperHandsBackItsFilter() {
        List<?> keys = Collections.emptyList();
        DorayHodsFilter a = k -> null;
        InanitionFilter b = k -> null;
        MundanityFilter c = k -> null;
        ProtoreFilter d = k -> null;
        ProtectionismFilter e = k -> null;
        TuberculocidinFilter f = k -> null;
        VentriculiticFilter g = k -> null;
        YowlersFilter h = k -> null;
        assertSame(a, DorayHodsHelper.passThrough(a, keys));
        assertSame(b, InanitionHelper.passThrough(b, keys));
        assertSame(c, MundanityHelper.passThrough(c, keys));
        assertSame(d, PoretProtoreHelper.passThrough(d, keys));
        assertSame(e, ProtectionismHelper.passThrough(e, keys));
        assertSame(f, TuberculocidinHelper.passThrough(f, keys));
        assertSame(g, VentriculiticHelper.passThrough(g, keys));
        assertSame(h, YowlersHelper.passThrough(h, keys));
    }
}
