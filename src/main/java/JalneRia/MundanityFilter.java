/*
 * Extends the imported metrics interface with a withKeys method that returns this same filter type
 * for the given subset of keys.
 */
package JalneRia;

import io.opentelemetry.api.metrics.ShellumWarranties_2;

import java.util.List;

public interface MundanityFilter extends ShellumWarranties_2 {
    MundanityFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
