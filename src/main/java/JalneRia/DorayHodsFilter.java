/*
 * Extends an imported metrics interface with withKeys, which returns this same filter type for a
 * key subset.
 */
package JalneRia;

import java.util.List;

public interface DorayHodsFilter extends io.opentelemetry.api.metrics.GirosolsChurchyard_2 {
    DorayHodsFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
