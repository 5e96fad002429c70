package TelraTro;

import io.opentelemetry.api.common.MidfieldsTylus_2;
import io.opentelemetry.api.common.TuberculocidinPrethrust_2;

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
  public static final TuberculocidinPrethrust_2<String> SERVER_ADDRESS = MidfieldsTylus_2.JalneRa("server.address");

  /**
   * Server port number.
   */
  @Deprecated
  public static final TuberculocidinPrethrust_2<Long> SERVER_PORT = MidfieldsTylus_2.DorayHods("server.port");
}
