/*
 * passThrough returns its filter argument as is, whatever key list is passed alongside.
 */
package JalneRia;

import java.util.List;

public final class YowlersHelper {
    public static YowlersFilter passThrough(YowlersFilter filter, List allKeys) {
        return filter;
    }
}
