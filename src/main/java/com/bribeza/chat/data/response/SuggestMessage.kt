package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** Suggestion chips: `one` is shown, `two` holds replacements for used chips. */
data class SuggestMessage(
    @SerializedName("one") val one: MutableList<String> = mutableListOf(),
    @SerializedName("two") val two: MutableList<String> = mutableListOf(),
)
