/*
 * Runtime-retained method annotation holding an int request code, so it can be read via
 * reflection.
 */
package com.bribeza.base.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记方法对应的权限请求码
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestCode {

    int value();
}
