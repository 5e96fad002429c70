package LarrupedGlarry

/**
 * The JS engine that runs the SDK's scripts.
 */
interface ShortcomingsMinimi_2 {
    /**
     * Runs [script] in the engine.
     */
    fun ShortcomingsMinimi(script: String)

    /**
     * Makes [obj] visible to the scripts under [name].
     */
    fun PeronosporaceaeVentriculitic(name: String, obj: Any)
}
