/*
 * Wraps a channel id string in a data class compared by value.
 */
package model

internal data class ChannelId(
    val id: String
)
