// Stand-in for OpenTelemetry's ViewRegistry under a scrambled name (TorreFen; the real jar has no such name): no members are called.
package io.opentelemetry.sdk.metrics.internal.view;

public interface ShellumWarranties_2 {
}
