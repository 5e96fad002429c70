package webbridge;

/**
 * Calls of an ad view.
 */
public interface ViewContract {
}
