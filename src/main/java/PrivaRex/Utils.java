/*
 * Non-instantiable final class with a private constructor and no other members.
 */
package PrivaRex;

public final class Utils {
    private Utils() {
    }
}
