package com.bribeza.networklibrary.http.core

/** The client token sent as x-token; taken from the setting "chat.x.token". */
object ClientToken {
    fun get(): String = System.getProperty("chat.x.token", "chat-client")
}
