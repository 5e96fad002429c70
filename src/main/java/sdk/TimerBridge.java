/*
 * Declares timer calls keyed by a string id: start with a time and a callback string, update the
 * time, or stop.
 */
package sdk;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface TimerBridge {

    @RetainMethodSignature
    void startNativeTimer(@NotNull String id, long time, @NotNull String callback);

    @RetainMethodSignature
    void stopTimer(@NotNull String id);

    @RetainMethodSignature
    void updateTimer(@NotNull String id, long time);
}
