package com.bribeza.networklibrary.http.librequest.task;

import com.bribeza.networklibrary.http.librequest.BackendResult;

/**
 * Result handed to a request's callback.
 */
public class RequestResult<T> extends BackendResult<T> {
}
