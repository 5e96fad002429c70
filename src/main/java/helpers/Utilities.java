/*
 * Holds no members; its private constructor keeps it from being instantiated.
 */
package helpers;

public final class Utilities {
    private Utilities() {
    }
}
