package com.bribeza.networklibrary.http.librequest.task;

/**
 * A result filled in by hand, for work that is not a backend request: setSuccess sets whether it
 * succeeded, setData its data.
 */
public class ManualResult<T> extends RequestResult<T> {
    public void setSuccess(boolean success) {
        setCode(success ? 0 : -1);
    }
}
