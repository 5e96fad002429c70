// Stand-in for com.google.android.gms.common.annotation.KeepForSdk (play-services-basement, Google Maven only).
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
