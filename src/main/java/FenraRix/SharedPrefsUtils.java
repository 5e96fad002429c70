/*
 * Stores values as strings in Android shared preferences and picks the preferences file from the
 * key itself. Each call resolves the file again through getPrefs, and writes use commit, so they
 * finish synchronously and report success.
 */
package FenraRix;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * @Desc sp工具
 **/
public class SharedPrefsUtils {

    /**
     * Returns null for a null context or empty key; put catches the resulting error and returns
     * false, while the other callers throw.
     */
    private static SharedPreferences getPrefs(Context context, String key) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String[] split = key.split("_");
        String prefix = "base_storage_";
        // The second underscore-separated part names the file: "user_token_x" uses
        // "base_storage_token", while "token" uses "sp_base_storage_common".
        String prefixResult = (split.length > 1) ? prefix + split[1] : "sp_base_storage_common";
        return context.getSharedPreferences(prefixResult, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPrefs(context, key).getString(key, null);
    }

    public static <T> boolean put(Context context, String key, T value) {
        try {
            return getEditor(context, key).putString(key, String.valueOf(value)).commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean remove(Context context, String key) {
        return getEditor(context, key).remove(key).commit();
    }

    private static SharedPreferences.Editor getEditor(Context context, String key) {
        return getPrefs(context, key).edit();
    }

    public static boolean contains(Context context, String key) {
        return getPrefs(context, key).contains(key);
    }
}
