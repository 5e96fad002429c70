/*
 * Ticker whose tick() does nothing, for places that need a Ticker but no work.
 */
package sdk;

public final class NoOpTicker implements Ticker {

    @Override
    public final void tick() {
    }
}
