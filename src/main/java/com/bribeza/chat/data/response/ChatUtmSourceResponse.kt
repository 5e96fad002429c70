package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** The install sources that may use the chat. */
class ChatUtmSourceResponse {
    @SerializedName("utm_source_list")
    var utmSourceList: ArrayList<String> = arrayListOf()
}
