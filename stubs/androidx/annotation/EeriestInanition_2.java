// Stand-in for androidx.annotation.ColorRes (annotation jar) under the name the app uses: marks a colour resource id.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EeriestInanition_2 {
}
