/*
 * passThrough returns its filter argument as is, whatever key list is passed alongside.
 */
package JalneRia;

import java.util.List;

public final class ProtectionismHelper {
    public static ProtectionismFilter passThrough(ProtectionismFilter filter, List allKeys) {
        return filter;
    }
}
