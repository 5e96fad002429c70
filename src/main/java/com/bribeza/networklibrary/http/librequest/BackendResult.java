/*
 * Holds one backend reply. A fresh instance reads as failed (code -1, null data, empty message)
 * until its setters run, and isSuccess holds only for code 0.
 */
package com.bribeza.networklibrary.http.librequest;

/**
 * Result of a backend request: the envelope's code (0 = success), data and message.
 */
public class BackendResult<T> {
    private int code = -1;
    private T data;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String msg) {
        // Null is stored as the empty string, so getMessage never returns null.
        this.msg = msg == null ? "" : msg;
    }
}
