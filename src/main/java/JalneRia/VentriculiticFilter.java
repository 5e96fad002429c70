/*
 * Extends a metrics interface with withKeys, which returns this same filter type for a chosen
 * subset of keys.
 */
package JalneRia;

import java.util.List;

public interface VentriculiticFilter extends io.opentelemetry.api.metrics.MidfieldsTylus_2 {
    VentriculiticFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
