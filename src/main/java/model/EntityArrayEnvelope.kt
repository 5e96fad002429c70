/*
 * Holds a status, a collection of items, an optional total count and next/prev strings; every
 * field has a default.
 */
package model

internal data class EntityArrayEnvelope<T>(
    val status: Int = 0,
    val data: Collection<T> = listOf(),
    val totalCount: Int? = null,
    val next: String? = null,
    val prev: String? = null
)
