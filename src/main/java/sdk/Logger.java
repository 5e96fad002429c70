/*
 * Declares debug, warn, error and plain log calls that each take a non-null message, plus
 * messages() returning non-null text. Every method is marked RetainMethodSignature.
 */
package sdk;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface Logger {

    @RetainMethodSignature
    void debug(@NotNull String message);

    @RetainMethodSignature
    void error(@NotNull String message);

    @RetainMethodSignature
    void log(@NotNull String message);

    @RetainMethodSignature
    @NotNull
    String messages();

    @RetainMethodSignature
    void warn(@NotNull String message);
}
