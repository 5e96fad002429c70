/*
 * Member-less final class; a private constructor keeps it from being instantiated.
 */
package LannoVan;

public final class Utils {

    private Utils() {}
}
