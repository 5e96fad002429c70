package com.bribeza.networklibrary.common.util;

import java.security.SecureRandom;

/**
 * Listener of a delivered value.
 */
public interface ValueListener<T> {
    void onValue(T value);

    /** A random string of letters and digits of the given length (the per-request key). */
    static String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
