package client;

/**
 * What ClientFactory.create() hands out; it has no options yet.
 */
public class ClientBuilder {
}
