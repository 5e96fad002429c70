/*
 * passThrough returns its filter argument as is, whatever key list is passed alongside.
 */
package JalneRia;

import java.util.List;

public final class MundanityHelper {
    public static MundanityFilter passThrough(MundanityFilter filter, List allKeys) {
        return filter;
    }
}
