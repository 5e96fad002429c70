/*
 * Compile-time build constants: release build type with debugging off, plus package name and
 * version string.
 */
package CyreNo;

public final class BuildInfo {
public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.datatransport";
  public static final String VERSION_NAME = "18.1.8";
public static final boolean DEBUG = false;
}
