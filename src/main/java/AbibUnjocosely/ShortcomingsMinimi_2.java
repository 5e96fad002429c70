package AbibUnjocosely;

/**
 * Base type of the SDK's views.
 */
public interface ShortcomingsMinimi_2 {
}
