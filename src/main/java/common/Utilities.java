/*
 * Holds no members; its private constructor keeps it from being instantiated.
 */
package common;

public final class Utilities {
    private Utilities() {
    }
}
