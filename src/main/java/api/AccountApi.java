/*
 * Declares an empty account interface; implementing it requires no methods.
 */
package api;

public interface AccountApi {

}
