package ServidorTesticulated;

/**
 * Switches of the ad config: useDefaultConfig = use the built-in default config and leave the
 * backend's out of use; versionCode = the app's version code, against which a stored config
 * of an older version is dropped (0 until set).
 */
public class AdConfigSwitches {
    public static boolean useDefaultConfig;
    public static int versionCode;
}
