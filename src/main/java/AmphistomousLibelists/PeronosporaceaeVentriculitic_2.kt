package AmphistomousLibelists

/** Called by the conversation screen when the user may not use the chat. */
fun interface PeronosporaceaeVentriculitic_2 {
    fun ShortcomingsMinimi()
}
