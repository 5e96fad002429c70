/*
 * Holds string constants for language codes plus the preference key under which a chosen language
 * is saved. The key is built from a shared setting prefix.
 */
package com.bribeza.base.localization;

/**
 * 语言代码
 */
public class LanguageCodes {
    public static final String SETTING_KEY_PREFIX = "sp_key_setting_";
    /**
     * Resolves at compile time to the prefix followed by save_language. Changing the prefix
     * changes the stored key, so values saved under the old key would no longer be found.
     */
    public static final String SAVE_LANGUAGE_KEY = SETTING_KEY_PREFIX + "save_language";

    public static final String ARABIC = "ar";
    public static final String BASQUE = "eu";
    public static final String CATALAN = "ca";
    /**
     * The Chinese entries carry a region suffix, unlike the plain two-letter codes, distinguishing
     * simplified from traditional.
     */
    public static final String CHINESE_SIMPLIFIED = "zh-CN";
    public static final String CHINESE_TRADITIONAL = "zh-TW";
    public static final String CZECH = "cs";
    public static final String DANISH = "da";
    public static final String DUTCH = "nl";
    public static final String ENGLISH = "en";
    public static final String FINNISH = "fi";
    public static final String FRENCH = "fr";
    public static final String GALICIAN = "gl";
    public static final String GERMAN = "de";
    public static final String GREEK = "el";
    public static final String HINDI = "hi";
    public static final String ICELANDIC = "is";
    public static final String IRISH = "ga";
    public static final String ITALIAN = "it";
    /**
     * Indonesian is stored as in, so comparisons against id will not match this constant.
     */
    public static final String INDONESIAN = "in";
    public static final String JAPANESE = "ja";
    public static final String KOREAN = "ko";
    public static final String LUXEMBOURGISH = "lb";
    public static final String MALAY = "ms";
    public static final String NORWEGIAN = "no";
    public static final String PERSIAN = "fa";
    public static final String PORTUGUESE = "pt";
    public static final String ROMANIAN = "ro";
    public static final String RUSSIAN = "ru";
    public static final String SLOVAK = "sk";
    public static final String SLOVENIAN = "sl";
    public static final String SPANISH = "es";
    public static final String SWEDISH = "sv";
    public static final String THAI = "th";
    public static final String TURKISH = "tr";
    public static final String VIETNAMESE = "vi";
}
