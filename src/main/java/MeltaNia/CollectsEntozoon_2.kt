package MeltaNia

/** The key requests are signed with; taken from the setting "chat.sign.key". */
object CollectsEntozoon_2 {
    fun ShortcomingsMinimi(): String = System.getProperty("chat.sign.key", "local-chat-sign-key")
}
