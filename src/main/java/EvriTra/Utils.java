/*
 * Empty holder class; the private constructor blocks creating instances.
 */
package EvriTra;

public final class Utils {
    private Utils() {
    }

}
