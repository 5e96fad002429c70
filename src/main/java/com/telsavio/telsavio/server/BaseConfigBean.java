package com.telsavio.telsavio.server;

/**
 * Base of the server's config beans (GarbeNor/AdConfig).
 */
public class BaseConfigBean {
}
