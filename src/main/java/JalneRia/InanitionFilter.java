/*
 * Extends the imported metrics interface with withKeys, which yields this same filter type for a
 * chosen subset of keys.
 */
package JalneRia;

import io.opentelemetry.api.metrics.JarraSchola_2;

import java.util.List;

public interface InanitionFilter extends JarraSchola_2 {
    InanitionFilter withKeys(List<io.opentelemetry.api.common.AttributeKey<?>> keysSubset);
}
