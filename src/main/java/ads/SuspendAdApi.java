/*
 * Declares twelve ad operations in Kotlin's suspend-function form. Each takes a Continuation<?
 * super Unit> as its last argument and returns Object. That value is Unit when the call finishes
 * at once, or the coroutine-suspended marker when the continuation will be resumed later. Java
 * callers must supply the continuation themselves.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendAdApi {
    @Nullable
    Object closeAd(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchServerTime(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadAd(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object openUrl(@NotNull String url, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object reloadPage(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setAdVisible(boolean visible, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setClosable(boolean closable, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setCountdownSeconds(int seconds, @NotNull Continuation<? super Unit> continuation);

    /**
     * setMuted and trackEvent are the only operations here with no matching static fallback in
     * SuspendAdBridge.
     */
    @Nullable
    Object setMuted(boolean muted, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setProgress(int progress, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object showDialog(@NotNull String title, int code, @NotNull String message, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object trackEvent(@NotNull String event, @NotNull Continuation<? super Unit> continuation);
}
