/*
 * passThrough returns the given ProtoreFilter unchanged; the key list has no effect on the result.
 */
package JalneRia;

import java.util.List;

public final class PoretProtoreHelper {
    public static ProtoreFilter passThrough(ProtoreFilter filter, List allKeys) {
        return filter;
    }
}
