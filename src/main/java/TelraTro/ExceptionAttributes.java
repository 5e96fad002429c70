package TelraTro;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Attributes for Exceptions.
 */
public final class ExceptionAttributes {

  /**
   * Never instantiated; it only groups keys. Each string under exception. is the exact attribute
   * name recorded, so editing one changes the recorded name.
   */
  private ExceptionAttributes() {}

  /**
   * Indicates that the exception is escaping the scope of the span.
   */
  public static final AttributeKey<Boolean> ESCAPED = AttributeKey.booleanKey("exception.escaped");

  /**
   * The exception message.
   */
  public static final AttributeKey<String> MESSAGE = AttributeKey.stringKey("exception.message");

  /**
   * A stacktrace as a string.
   */
  public static final AttributeKey<String> STACKTRACE = AttributeKey.stringKey("exception.stacktrace");

  /**
   * The type of the exception.
   */
  public static final AttributeKey<String> TYPE = AttributeKey.stringKey("exception.type");
}
