/*
 * Holds two integer status codes, pending and active, as constants.
 */
package com.bribeza.base.auth;

/**
 * 用户状态
 */
public class AuthStatus {
    public static final int STATUS_PENDING = 5;     // 激活中
    public static final int STATUS_ACTIVE = 6;     // 已激活
}
