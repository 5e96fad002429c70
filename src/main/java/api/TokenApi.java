/*
 * Declares a getter and setter pair for a single string token.
 */
package api;

public interface TokenApi {

    void setToken(String token);

    String getToken();

}
