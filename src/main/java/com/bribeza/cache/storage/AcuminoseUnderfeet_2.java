package com.bribeza.cache.storage;

/**
 * Storage keys of the install state.
 */
public class AcuminoseUnderfeet_2 {
    public static final String PeriphyseErythrophilous = "sp_key_install_limit";
    public static final String WingedMundanity = "sp_key_install_count";
    public static final String EeriestInanition = "sp_key_install_first_open_time";
}
