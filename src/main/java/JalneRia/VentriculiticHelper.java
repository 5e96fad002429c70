/*
 * passThrough returns the filter it is given, unchanged, whatever key list comes with it.
 */
package JalneRia;

import java.util.List;

public final class VentriculiticHelper {
    public static VentriculiticFilter passThrough(VentriculiticFilter filter, List allKeys) {
        return filter;
    }
}
