/*
 * Holds no members; its private constructor keeps it from being instantiated.
 */
package instanceid;

public final class Utilities {
    private Utilities() {
    }
}
