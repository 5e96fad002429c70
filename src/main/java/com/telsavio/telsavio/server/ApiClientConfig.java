package com.telsavio.telsavio.server;

import okhttp3.CookieJar;

/**
 * Settings of an ApiClient: connect, read and write timeouts in ms, and an optional cookie jar.
 */
public class ApiClientConfig {
    public long connectTimeoutMs = 10_000L;
    public long readTimeoutMs = 15_000L;
    public long writeTimeoutMs = 15_000L;
    public CookieJar cookieJar;
}
