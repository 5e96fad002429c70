/*
 * Source-only annotation naming result codes: zero means OK, every failure code is negative.
 */
package TordeRel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    int OK = 0;
    int ERROR = -1;
    int CANCELLED = -2;
    int FATAL = -100;
}
