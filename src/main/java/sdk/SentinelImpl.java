/*
 * Stateless Sentinel implementation exposing a shared INSTANCE for callers to reuse.
 */
package sdk;

public final class SentinelImpl implements Sentinel {
    public static final SentinelImpl INSTANCE = new SentinelImpl();
}
