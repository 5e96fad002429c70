package app;

public final class BuildConfig {
    public static final String FLAVOR = "gp";
    public static final String BUILD_TYPE = "release";
    public static final String SERVER_CONFIG = "server_config";
    public static final int VERSION_CODE = 1725;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.tunnelapp.common";
    public static final String APPLICATION_ID = "com.example.tunnelapp";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.7.25";
    public BuildConfig() {
    }
}
