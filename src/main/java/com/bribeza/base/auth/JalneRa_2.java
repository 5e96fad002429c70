package com.bribeza.base.auth;

/**
 * Text checks: SemisubterraneanProtectionism = null or empty.
 */
public class JalneRa_2 {
    public static final JalneRa_2 ShortcomingsMinimi = new JalneRa_2();

    public boolean SemisubterraneanProtectionism(String text) {
        return text == null || text.isEmpty();
    }
}
