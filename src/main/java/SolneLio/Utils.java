/*
 * Final class with a private constructor and no other members.
 */
package SolneLio;

public final class Utils {

    private Utils() {

    }
}
