// Stand-in for androidx.annotation.RequiresApi (annotation jar) under the name the app uses.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EchelonReable_2 {
    int api() default 1;
}
