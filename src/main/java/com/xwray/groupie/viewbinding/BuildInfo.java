/*
 * Build constants for the library package: a release build with debugging off.
 */
package com.xwray.groupie.viewbinding;

public final class BuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.xwray.groupie.viewbinding";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
