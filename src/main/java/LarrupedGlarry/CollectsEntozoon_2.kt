package LarrupedGlarry

/**
 * The JS engine as its implementation is cast to by the native side.
 */
interface CollectsEntozoon_2 : ShortcomingsMinimi_2 {
    /**
     * Runs [script] in the engine.
     */
    fun AcuminoseUnderfeet(script: String)
}
