/*
 * Source-only annotation for methods that maps each method to a string value, with optional
 * IntMapping entries pairing an int with a name and a mask that defaults to 0; it is discarded at
 * compile time, so nothing reads it at runtime.
 */
package QuasaRio;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodMapping {

    @NonNull String value();

    @NonNull IntMapping[] intMapping() default {};

    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    public @interface IntMapping {
        int value();

        @NonNull String name();

        int mask() default 0;
    }
}
