/*
 * Static entry point that hands out a new ClientBuilder on every create() call.
 */
package client;

public abstract class ClientFactory {

    public static final ClientBuilder create() {
        return new ClientBuilder();
    }
}
