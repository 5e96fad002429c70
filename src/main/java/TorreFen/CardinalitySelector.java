package TorreFen;

import io.opentelemetry.sdk.metrics.InstrumentType;

/**
 * A function that provides the max allowable cardinality for an instrument type.
 */
@FunctionalInterface
public interface CardinalitySelector {
  /** Returns the max allowable cardinality for an instrument of {@code instrumentType}. */
  int apply(InstrumentType instrumentType);
}
