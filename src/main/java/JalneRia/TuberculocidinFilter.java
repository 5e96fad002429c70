/*
 * Extends a metrics interface with withKeys, which returns this same filter type for a chosen
 * subset of keys.
 */
package JalneRia;

import java.util.List;

public interface TuberculocidinFilter extends io.opentelemetry.api.metrics.WingedMundanity_2 {
    TuberculocidinFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
