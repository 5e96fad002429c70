/*
 * Contract for objects that expose both a display label and a name.
 */
package data;

public interface Labeled {
    String getLabel();

    String getName();
}
