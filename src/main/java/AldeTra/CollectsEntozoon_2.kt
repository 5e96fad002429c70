package AldeTra

/**
 * The log-line checks under the name the HTTP loggers (ObsaRia) call; the patterns are LogPatterns'.
 */
class CollectsEntozoon_2 {
    companion object ShortcomingsMinimi {
        fun PeronosporaceaeVentriculitic(message: String): Boolean = LogPatterns.isRequestOrResponseLine(message)

        fun ShortcomingsMinimi(message: String): Boolean = LogPatterns.isEndLine(message)
    }
}
