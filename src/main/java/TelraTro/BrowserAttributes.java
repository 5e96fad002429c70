package TelraTro;

import io.opentelemetry.api.common.AttributeKey;

import java.util.List;

/**
 * Attributes for Browser.
 */
public final class BrowserAttributes {

  /**
   * Only holds constant keys, so it is never instantiated. Each key string is the recorded
   * attribute name; brands takes a list of strings and mobile a boolean.
   */
  private BrowserAttributes() {}

  /**
   * Array of brand name and version separated by a space
   */
  public static final AttributeKey<List<String>> BRANDS = AttributeKey.stringArrayKey("browser.brands");

  /**
   * Preferred language of the user using the browser
   */
  public static final AttributeKey<String> LANGUAGE = AttributeKey.stringKey("browser.language");

  /**
   * A boolean that is true if the browser is running on a mobile device
   */
  public static final AttributeKey<Boolean> MOBILE = AttributeKey.booleanKey("browser.mobile");

  /**
   * The platform on which the browser is running
   */
  public static final AttributeKey<String> PLATFORM = AttributeKey.stringKey("browser.platform");
}
