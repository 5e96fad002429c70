/*
 * Declares a single argument-free tick() callback; NoOpTicker implements it as a no-op.
 */
package sdk;

public interface Ticker {
    void tick();
}
