/*
 * Injection qualifier separating same-typed bindings; applies to parameters, methods and fields.
 */
package MelleNex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface FourthQualifier {
}
