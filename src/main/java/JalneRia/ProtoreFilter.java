/*
 * Extends a metrics interface with withKeys, which returns this same filter type for a chosen
 * subset of keys.
 */
package JalneRia;

import java.util.List;

public interface ProtoreFilter extends io.opentelemetry.api.metrics.ScientificoromanticYowlers_2 {
    ProtoreFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
