package AmphistomousLibelists

/** The host's action when chat access (or an upgrade) is asked for. */
fun interface ShortcomingsMinimi_2 {
    fun ShortcomingsMinimi()
}
