/*
 * passThrough hands back the very filter it receives; the key list has no effect on the result.
 */
package JalneRia;

import java.util.List;

public final class TuberculocidinHelper {
    public static TuberculocidinFilter passThrough(TuberculocidinFilter filter, List allKeys) {
        return filter;
    }
}
