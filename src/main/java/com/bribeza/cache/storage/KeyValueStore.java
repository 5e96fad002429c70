/*
 * Writes go to both MemoryCache and the preferences; reads try memory first. Values become text on
 * write and are parsed back by the requested class on read, so a key must be read with a type its
 * text parses as. Until init stores a context, writes do nothing and reads return the default.
 */
package com.bribeza.cache.storage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import BrineFen.MemoryCache;
import FenraRix.SharedPrefsUtils;

/**
 * The app's key-value store. Values are kept as text (objects as JSON) in the shared preferences
 * that SharedPrefsUtils picks by key prefix, with MemoryCache in front of them.
 */
public class KeyValueStore {
    private static final Gson GSON = new Gson();
    private static Context context;

    /**
     * Keeps the application context, so a passed Activity is not retained.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void put(String key, Object value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        // Storing null deletes the key, so a later get returns its default.
        if (value == null) {
            remove(key);
            return;
        }
        String text = toText(value);
        MemoryCache.getInstance().put(key, text);
        SharedPrefsUtils.put(context, key, text);
    }

    /** Stores an object; the flag asks for the durable copy, which every value here has. */
    public static void put(String key, Object value, boolean persist) {
        put(key, value);
    }

    public static void remove(String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        MemoryCache.getInstance().remove(key);
        SharedPrefsUtils.remove(context, key);
    }

    public static boolean getBoolean(String key, boolean def) {
        Boolean v = get(key, def, Boolean.class);
        return v == null ? def : v;
    }

    public static long getLong(String key, long def) {
        Long v = get(key, def, Long.class);
        return v == null ? def : v;
    }

    public static int getInt(String key, int def) {
        Integer v = get(key, def, Integer.class);
        return v == null ? def : v;
    }

    /**
     * A parse failure, such as the text "abc" read as Long, yields def instead of an exception.
     */
    public static <T> T get(String key, T def, Class<T> type) {
        String text = read(key);
        if (text == null) {
            return def;
        }
        try {
            T value = fromText(text, type);
            return value == null ? def : value;
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Parses a JSON text into the given type; null for empty or unreadable text. */
    public static Object fromJson(String json, Class<?> type) {
        // Unlike get, this always parses with Gson and works without init.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String read(String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String text = MemoryCache.getInstance().get(key);
        // On a memory miss the preferences are read, and a found value is copied into MemoryCache
        // so the next read skips them.
        if (text == null && SharedPrefsUtils.contains(context, key)) {
            text = SharedPrefsUtils.getString(context, key);
            if (text != null) {
                MemoryCache.getInstance().put(key, text);
            }
        }
        return text;
    }

    private static String toText(Object value) {
        // Strings, numbers and booleans are kept as plain text, so 42L becomes "42" and fromText
        // parses it back directly; other objects become JSON.
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fromText(String text, Class<T> type) {
        // Types without a branch, such as ArrayList, go through Gson. Boolean parsing never fails:
        // any text but "true" in any case gives false. A long 5000000000 read with getInt fails
        // Integer parsing and returns def.
        if (type == String.class) {
            return (T) text;
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(text);
        } else if (type == Long.class) {
            return (T) Long.valueOf(text);
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(text);
        } else if (type == Double.class) {
            return (T) Double.valueOf(text);
        }
        return GSON.fromJson(text, type);
    }
}
