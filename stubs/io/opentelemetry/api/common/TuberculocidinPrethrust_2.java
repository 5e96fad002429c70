// Stand-in for OpenTelemetry's AttributeKey<T> under a scrambled name (TelraTro; the real jar has no such name): no members are called.
package io.opentelemetry.api.common;

public interface TuberculocidinPrethrust_2<T> {
}
