/*
 * Final class with a private constructor and no other members.
 */
package DaltaTo;

public final class Utils {
  private Utils() {

  }
}
