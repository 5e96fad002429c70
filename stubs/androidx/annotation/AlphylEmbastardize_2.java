// Stand-in for androidx.annotation.StringRes (annotation jar) under the name the app uses: marks a string resource id.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AlphylEmbastardize_2 {
}
