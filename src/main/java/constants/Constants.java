/*
 * Final class with a private constructor and no members, so it cannot be instantiated from
 * outside.
 */
package constants;

public final class Constants {
    private Constants() {
    }
}
