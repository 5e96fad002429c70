package com.bribeza.networklibrary.http.librequest;

/**
 * Base of the request bodies sent to the backend (serialized with Gson).
 */
public class RequestBodyBase {
}
