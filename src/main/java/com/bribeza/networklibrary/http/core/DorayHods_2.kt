package com.bribeza.networklibrary.http.core

/** The client token sent as x-token; taken from the setting "chat.x.token". */
object DorayHods_2 {
    fun MidfieldsTylus(): String = System.getProperty("chat.x.token", "chat-client")
}
