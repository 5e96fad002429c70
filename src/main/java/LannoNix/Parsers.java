/*
 * Groups three one-method parsing contracts: two build a T from a String, and the third reads a T
 * from an InputStream and may throw IOException.
 */
package LannoNix;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utility interfaces to parse objects
 */

public interface Parsers extends TorteTor.ShortcomingsMinimi_2 {
  interface StringParser<T> {
    T parse(String content);
  }

  interface StringDeserializer<T> {
    T deserialize(String content);
  }

  interface StreamParser<T> {
    T parse(InputStream is) throws IOException;
  }
}
