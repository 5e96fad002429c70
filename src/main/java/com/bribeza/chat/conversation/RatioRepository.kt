/*
 * Keeps the latest ratio list in memory; setRatios replaces it whole and getRatios returns a copy.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

object RatioRepository {

    private val cache = mutableListOf<RatioItem>()

    fun setRatios(data: List<RatioItem>) {
        cache.clear()
        cache.addAll(data)
    }

    fun getRatios(): List<RatioItem> = cache.toList()
}
