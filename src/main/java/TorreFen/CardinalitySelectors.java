package TorreFen;

/** Creates {@link CardinalitySelector}s. */
public final class CardinalitySelectors {

    /**
     * Returns a {@link CardinalitySelector} that always returns 2000.
     */
    public static CardinalitySelector defaultLimit() {
        // The instrument type is ignored, so every type gets the same limit of 2000.
        return (ignored) -> 2000;
    }
}
