package com.bribeza.networklibrary.http.librequest;

/**
 * Result of a backend request: the envelope's code (0 = success), data and message.
 */
public class BackendResult<T> {
    private int code = -1;
    private T data;
    private String msg = "";

    public int ShortcomingsMinimi() {
        return code;
    }

    public T CollectsEntozoon() {
        return data;
    }

    public String PeronosporaceaeVentriculitic() {
        return msg;
    }

    public boolean PoretProtore() {
        return code == 0;
    }

    public void AcuminoseUnderfeet(int code) {
        this.code = code;
    }

    public void DorayHods(T data) {
        this.data = data;
    }

    public void setMessage(String msg) {
        this.msg = msg == null ? "" : msg;
    }
}
