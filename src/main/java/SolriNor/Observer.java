/*
 * Empty interface declaring no methods; it serves only as a type.
 */
package SolriNor;

public interface Observer {
}
