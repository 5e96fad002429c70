package ZygosporangiumAustrophile;

/**
 * The app's version: VERSION_NAME = name, VERSION_CODE = code (as the app's
 * BuildConfig gives them).
 */
public class BuildConfig {
    public static final String VERSION_NAME = "1.7.25";
    public static final int VERSION_CODE = 1725;
}
