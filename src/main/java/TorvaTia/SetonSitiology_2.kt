/*
 * Reads a string from a JSONObject, giving null when the key is missing or holds JSON null.
 */
package TorvaTia

import org.json.JSONObject

fun JSONObject.stringOrNull(key: String): String? {
    return if (isNull(key)) null else getString(key)
}
