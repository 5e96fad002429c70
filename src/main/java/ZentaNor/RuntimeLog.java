/*
 * Logging wrapper that prefixes every tag with "TRuntime." and skips a message unless
 * Log.isLoggable reports its level as enabled for that tag. Below Android O the prefixed tag is
 * cut to 23 characters; from O on, the full tag is used. Methods that take arguments run
 * String.format only after the level check passes.
 */
package ZentaNor;

import android.os.Build;
import android.util.Log;

/**
 * 日志系统
 *
 */
public final class RuntimeLog {

    private RuntimeLog() {
    }

    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "TRuntime.";

    public static void error(String tag, String message, Throwable e) {
        if (!Log.isLoggable(fullTag(tag), Log.ERROR)) {
            return;
        }
        Log.e(fullTag(tag), message, e);
    }

    public static void warn(String tag, String message, Object obj) {
        if (!Log.isLoggable(fullTag(tag), Log.WARN)) {
            return;
        }
        // message is a format string, so a literal % must be written as %% or String.format
        // throws.
        Log.w(fullTag(tag), String.format(message, obj));
    }

    public static void debug(String tag, String message, Object obj) {
        if (!Log.isLoggable(fullTag(tag), Log.DEBUG)) {
            return;
        }
        Log.d(fullTag(tag), String.format(message, obj));
    }

    public static void debug(String tag, String message, Object obja, Object objb) {
        if (!Log.isLoggable(fullTag(tag), Log.DEBUG)) {
            return;
        }
        Log.d(fullTag(tag), String.format(message, obja, objb));
    }

    /**
     * Calls with one or two objects resolve to the fixed-arity overloads, so this one handles
     * three or more objects or an explicit array.
     */
    public static void debug(String tag, String message, Object... obj) {
        if (!Log.isLoggable(fullTag(tag), Log.DEBUG)) {
            return;
        }
        Log.d(fullTag(tag), String.format(message, obj));
    }

    public static void info(String tag, String message, Object obj) {
        if (!Log.isLoggable(fullTag(tag), Log.INFO)) {
            return;
        }
        Log.i(fullTag(tag), String.format(message, obj));
    }

    public static void debug(String tag, String message) {
        if (!Log.isLoggable(fullTag(tag), Log.DEBUG)) {
            return;
        }
        // With no arguments, message is logged as is, so % characters need no escaping here.
        Log.d(fullTag(tag), message);
    }

    private static String fullTag(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return truncateTag(TAG_PREFIX, tag);
        }
        return TAG_PREFIX + tag;
    }

    private static String truncateTag(String prefix, String tag) {
        String fullTag = prefix + tag;
        // Example: tag "NetworkManager" gives "TRuntime.NetworkManager", exactly 23 characters,
        // which is kept; "NetworkManagers" is cut back to that same string.
        if (fullTag.length() > MAX_TAG_LENGTH) {
            fullTag = fullTag.substring(0, MAX_TAG_LENGTH);
        }
        return fullTag;
    }
}
