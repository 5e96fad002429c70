/*
 * Wraps one private SharedPreferences file, named at construction, with typed getters that fall
 * back to fixed defaults and a bulk writer that takes key/value entries. Writes through putAll and
 * clear are committed synchronously on the calling thread.
 */
package com.ixretec.turbo.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    SharedPreferences preferences;

    public PrefsStore(Context context, String prefName) {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * Returns -1 when the key is absent, so a stored -1 and a missing key look the same to
     * callers.
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    /**
     * Dispatches on each entry's runtime type: String, Integer, Long and Boolean values are
     * written and committed one at a time. A null value or a value of any other type matches no
     * branch and is dropped without error.
     */
    public void putAll(Entry... entries) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Entry entry : entries) {
            if (entry.value instanceof String) {
                editor.putString(entry.key, entry.value.toString()).commit();
            }
            if (entry.value instanceof Integer) {
                editor.putInt(entry.key, Integer.parseInt(entry.value.toString())).commit();
            }
            if (entry.value instanceof Long) {
                editor.putLong(entry.key, Long.parseLong(entry.value.toString())).commit();
            }
            if (entry.value instanceof Boolean) {
                editor.putBoolean(entry.key, Boolean.parseBoolean(entry.value.toString())).commit();
            }
        }
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return preferences.getLong(key, -1L);
    }

    public void clear() {
        preferences.edit().clear().commit();
    }

    public static class Entry {
        String key;
        Object value;

        public Entry(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
