package com.bribeza.networklibrary.common.util.cipher;

import android.content.Context;

/**
 * Cipher helper of the bundled server config. Its key source is a hidden resource that is not
 * part of this build, so no key is given (PeriphyseErythrophilous answers null) and callers take
 * their no-key path; without a key nothing is enciphered or deciphered.
 */
public class ShortcomingsMinimi_2 {
    public static final ShortcomingsMinimi_2 ShortcomingsMinimi = new ShortcomingsMinimi_2();

    public byte[] PeriphyseErythrophilous(Context context) {
        return null;
    }

    public String InformalNursekeeper(Context context, String key, byte[] data) {
        return null;
    }

    public byte[] SemisubterraneanProtectionism(Context context, String key, String text) {
        return new byte[0];
    }
}
