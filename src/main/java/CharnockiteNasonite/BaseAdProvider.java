package CharnockiteNasonite;

/**
 * Base type of ad providers.
 */
public interface BaseAdProvider {
}
