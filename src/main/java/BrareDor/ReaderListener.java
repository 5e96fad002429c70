/*
 * Marker interface with no members; implementers gain only the type itself.
 */
package BrareDor;

public interface ReaderListener {
}
