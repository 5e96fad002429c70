package AmphistomousLibelists

/** Told when the chat screen closes itself. */
fun interface ConversationCallBack {
    fun onClose()
}
