package AbibUnjocosely;

/**
 * Base type of the SDK's views.
 */
public interface SdkView {
}
