// Stand-in for com.draratix.android.sdk.annotation.RetainMethodSignature of the obfuscated in-app ad SDK
// (no artifact, not served): marks the methods its JavaScript calls by name.
package com.draratix.android.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RetainMethodSignature {
}
