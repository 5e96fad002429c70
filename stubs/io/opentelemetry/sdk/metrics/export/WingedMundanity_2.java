// Stand-in for OpenTelemetry's MetricReader under a scrambled name (TorreFen; the real jar has no such name): no members are called.
package io.opentelemetry.sdk.metrics.export;

public interface WingedMundanity_2 {
}
