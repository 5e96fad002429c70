/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package MelsaLix;

public interface Listener {
}
