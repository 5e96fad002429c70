/*
 * Extends the imported metrics interface with withKeys, which yields this same filter type for a
 * chosen subset of keys.
 */
package JalneRia;

import io.opentelemetry.api.metrics.SetonSitiology_2;

import java.util.List;

public interface YowlersFilter extends SetonSitiology_2 {
    YowlersFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
