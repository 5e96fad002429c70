// Stand-in for an OpenTelemetry metrics instrument builder under a scrambled name (JalneRia; the real jar has no such name): no members are called.
package io.opentelemetry.api.metrics;

public interface ShellumWarranties_2 {
}
