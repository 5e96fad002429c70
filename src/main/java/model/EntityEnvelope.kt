/*
 * Pairs a required status code with one optional payload that defaults to null.
 */
package model

internal data class EntityEnvelope<T>(
    val status: Int,
    val data: T? = null
)
