/*
 * passThrough hands back the very filter it receives; the key list has no effect on the result.
 */
package JalneRia;

import java.util.List;

public final class InanitionHelper {
    public static InanitionFilter passThrough(InanitionFilter filter, List allKeys) {
        return filter;
    }
}
