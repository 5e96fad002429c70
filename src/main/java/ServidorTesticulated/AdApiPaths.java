package ServidorTesticulated;

/**
 * Paths of the ad library's backend API.
 */
public class AdApiPaths {
    /** Ad config. */
    public static final String AD_CONFIG = "api/ad/config";
}
