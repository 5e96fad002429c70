package TelraTro;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Attributes for Server related attributes.
 */
public final class ServerAttributes {

  /**
   * Holds only constant keys; the private constructor blocks instances. The port key is typed
   * Long, so ports are recorded as long values.
   */
  private ServerAttributes() {}

  /**
   * Server address.
   */
  @Deprecated
  public static final AttributeKey<String> SERVER_ADDRESS = AttributeKey.stringKey("server.address");

  /**
   * Server port number.
   */
  @Deprecated
  public static final AttributeKey<Long> SERVER_PORT = AttributeKey.longKey("server.port");
}
