package com.bribeza.networklibrary.http.librequest;

/**
 * Base of the request parameter beans sent to the app's backend.
 */
public class BaseRequest {
}
