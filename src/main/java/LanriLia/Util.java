/*
 * Declares an empty utility class whose private constructor prevents instantiation.
 */
package LanriLia;

public final class Util {
    private Util() {}
}
