/*
 * Supplies static fallbacks for ten of the twelve SuspendAdApi operations. Each takes the
 * interface instance first, followed by that operation's own arguments. Every method returns
 * Unit.INSTANCE at once, reads none of its arguments, and never stores or resumes the
 * continuation. From the caller's side, each call therefore completes without suspending.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Default implementations of the SuspendAdApi calls; each does nothing.
public final class SuspendAdBridge {
    /**
     * Because Unit.INSTANCE is returned rather than the suspended marker, a delegating
     * implementation finishes immediately. Any seconds value, including zero or a negative one,
     * gives the same result.
     */
    public static Object setCountdownSeconds(@NotNull SuspendAdApi suspendAdApi, int seconds, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object setProgress(@NotNull SuspendAdApi suspendAdApi, int progress, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object setAdVisible(@NotNull SuspendAdApi suspendAdApi, boolean visible, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object setClosable(@NotNull SuspendAdApi suspendAdApi, boolean closable, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object closeAd(@NotNull SuspendAdApi suspendAdApi, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object reloadPage(@NotNull SuspendAdApi suspendAdApi, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object loadAd(@NotNull SuspendAdApi suspendAdApi, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object fetchServerTime(@NotNull SuspendAdApi suspendAdApi, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object openUrl(@NotNull SuspendAdApi suspendAdApi, @NotNull String url, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The title, code and message are all ignored, so this path shows no dialog.
     */
    public static Object showDialog(@NotNull SuspendAdApi suspendAdApi, @NotNull String title, int code, @NotNull String message, @NotNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
