package MeltaNia

/** The key requests are signed with; taken from the setting "chat.sign.key". */
object ChatSignKey {
    fun signKey(): String = System.getProperty("chat.sign.key", "local-chat-sign-key")
}
