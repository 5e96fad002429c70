// Stand-in for a library meta-annotation under a scrambled name (a qualifier marker on GarleRia's annotations; not served).
package RookiestTollpenny;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface DorayHods_2 {
}
