package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** A picture aspect ratio such as "1:1" or "3:4". */
data class RatioItem(@SerializedName("radio") val radio: String = "1:1") {
    companion object {
        /** The default ratio. */
        fun defaultRatio(): RatioItem = RatioItem("1:1")
    }
}
