/*
 * Bundles four strings and a Gson JsonElement; toString reproduces the default data-class format.
 */
package SelteLin

import com.google.gson.JsonElement

data class ObjectPayload(val source: String, val version: String, val event: String, val type: String, val data: JsonElement) {
    override fun toString(): String {
        return "ObjectPayload(source=$source, version=$version, event=$event, type=$type, data=$data)"
    }
}
