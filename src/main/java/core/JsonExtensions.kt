package core

import org.json.JSONObject

/**
 * The string under [key], or null when the key is missing or holds null.
 */
internal fun JSONObject.optStringOrNull(key: String): String? =
    if (isNull(key)) null else getString(key)
