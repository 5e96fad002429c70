// Stand-in for com.google.android.ump.FormError (UMP, Google-only AAR) under the name the app uses.
package com.google.android.ump;

public class PoretProtore_2 {
    private final int errorCode;
    private final String message;

    public PoretProtore_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
