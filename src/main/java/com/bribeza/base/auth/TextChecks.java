package com.bribeza.base.auth;

/**
 * Text checks: isEmpty = null or empty.
 */
public class TextChecks {
    public static final TextChecks INSTANCE = new TextChecks();

    public boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
