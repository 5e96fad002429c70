/*
 * Three-outcome listener: success, failure or error, each taking no arguments.
 */
package com.telsavio.telsavio.server;

public interface ResultCallback {
    void onSuccess();
    void onFailure();
    void onError();
}
