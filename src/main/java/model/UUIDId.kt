/*
 * Wraps an id string in a data class compared by value.
 */
package model

internal data class UUIDId(val id: String)
