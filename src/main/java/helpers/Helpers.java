/*
 * Final, non-instantiable holder with no members; the private constructor blocks outside creation.
 */
package helpers;

public final class Helpers {
    private Helpers() {
    }
}
