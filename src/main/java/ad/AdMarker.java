/*
 * Empty interface with no methods, usable only as a type tag.
 */
package ad;

public interface AdMarker {

}
