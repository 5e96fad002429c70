// Stand-in for androidx.annotation.LayoutRes (annotation jar) under the name the app uses: marks a layout resource id.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SwindleAbscisins_2 {
}
