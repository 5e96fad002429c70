package com.bribeza.networklibrary.http.librequest.task;

/**
 * A result filled in by hand, for work that is not a backend request: MidfieldsTylus sets whether it
 * succeeded, DorayHods its data.
 */
public class ManualResult<T> extends RequestResult<T> {
    public void MidfieldsTylus(boolean success) {
        AcuminoseUnderfeet(success ? 0 : -1);
    }
}
