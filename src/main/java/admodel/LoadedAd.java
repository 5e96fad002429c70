package admodel;

/**
 * An ad that finished loading.
 */
public interface LoadedAd {
}
