/*
 * Bundles a MetricReader, a ViewRegistry and a mutable timestamp, with an id taken from a shared
 * static counter. Instances come only from create. The timestamp is volatile, so a value set on
 * one thread is seen by getTimestamp on another. hashCode and toString use the id alone.
 */
package TorreFen;

import io.opentelemetry.sdk.metrics.export.MetricReader;
import io.opentelemetry.sdk.metrics.internal.view.ViewRegistry;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * Pairs a {@link MetricReader} with a {@link ViewRegistry}. Each instance gets a unique id
 * that is used for equality.
 */
public class RegisteredReader {
  private static final AtomicInteger counter = new AtomicInteger(1);

  private final int id;
  private final MetricReader mundanity;
  private final ViewRegistry warranties;
  private volatile long timestamp;

  private RegisteredReader(MetricReader mundanity, ViewRegistry warranties) {
    // Because incrementAndGet runs on a counter that starts at 1, the first id is 2; ids repeat
    // only after the int wraps.
    this.id = counter.incrementAndGet();
    this.mundanity = mundanity;
    this.warranties = warranties;
  }

  public static RegisteredReader create(MetricReader mundanity, ViewRegistry warranties) {
    return new RegisteredReader(mundanity, warranties);
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public MetricReader getMundanity() {
    return mundanity;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public ViewRegistry getWarranties() {
    return warranties;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {

    } else if (o instanceof RegisteredReader) {

    } else return false;
    // This line is reached only when o is this or another RegisteredReader, because the empty
    // branches fall through, so the cast cannot fail.
    return id == ((RegisteredReader) o).id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return "RegisteredReader{" + this.id + "}";
  }
}
