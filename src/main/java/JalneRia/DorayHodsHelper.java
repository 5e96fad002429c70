/*
 * passThrough returns the filter it is given, unchanged, whatever key list comes with it.
 */
package JalneRia;

import java.util.List;

public final class DorayHodsHelper {
    public static DorayHodsFilter passThrough(DorayHodsFilter filter, List allKeys) {
        return filter;
    }
}
