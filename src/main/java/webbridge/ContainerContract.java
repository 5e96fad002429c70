package webbridge;

/**
 * Calls of the container that holds an ad view.
 */
public interface ContainerContract {
}
