// Stand-in for OpenTelemetry's attribute key under a scrambled name (JalneRia; the real jar has no such name): no members are called.
package io.opentelemetry.api.common;

public interface JalneRa_2<T> {
}
