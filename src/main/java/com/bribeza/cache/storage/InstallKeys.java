/*
 * Preference key names for install state; FirstOpenReport writes FIRST_OPEN_TIME only while no
 * value is stored.
 */
package com.bribeza.cache.storage;

/**
 * Storage keys of the install state.
 */
public class InstallKeys {
    public static final String INSTALL_LIMIT = "sp_key_install_limit";
    public static final String INSTALL_COUNT = "sp_key_install_count";
    public static final String FIRST_OPEN_TIME = "sp_key_install_first_open_time";
}
