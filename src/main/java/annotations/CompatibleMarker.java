/*
 * Annotation type marked with Compatible; it declares no elements.
 */
package annotations;

@Compatible
public @interface CompatibleMarker {
}
