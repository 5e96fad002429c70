package network

import org.json.JSONObject

/**
 * Puts the headers into the json object under the "headers" key.
 *
 * @param map the headers.
 */
internal fun JSONObject.putHeaders(map: Map<*, *>) {
    val headersObject = JSONObject()
    for (entry in map.entries) {
        // Every value must be an Iterable and every key a String or null, else the cast throws. A
        // null key becomes "", and values join with ", ", e.g. ["a","b"] gives "a, b".
        headersObject.put(entry.key as String? ?: "", (entry.value as Iterable<*>).joinToString())
    }
    put("headers", headersObject)
}

/**
 * Parses the connection configuration.
 *
 * @receiver the connection configuration (JSON).
 * @return a connection configuration instance.
 */
internal fun String.parseConnectionConfiguration(): ConnectionConfiguration {
    // A missing or mistyped field throws JSONException. The ConnectionConfiguration defaults are
    // not applied here.
    val jsonObject = JSONObject(this)
    return ConnectionConfiguration(
        jsonObject.getBoolean("followRedirect"),
        jsonObject.getInt("readTimeout"),
        jsonObject.getInt("connectionTimeout"),
        HashMap<String,String>().apply {
            val headersJSONObject = jsonObject.getJSONObject("headers")
            val keySet = headersJSONObject.keys()
            while (keySet.hasNext()) {
                val currentKey = keySet.next()
                // Non-string values are coerced, e.g. 5 becomes "5".
                val currentValue = headersJSONObject.getString(currentKey)
                put(currentKey, currentValue)
            }
        }
    )
}
