package com.bribeza.networklibrary.http.librequest;

/** A result that carries no data: tells listeners that something changed. */
public class ChangeResult extends com.bribeza.networklibrary.http.librequest.task.RequestResult<Object> {
}
