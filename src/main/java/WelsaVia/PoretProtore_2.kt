package WelsaVia

/**
 * The JS side of the preload controller.
 */
internal interface PoretProtore_2 {
    /**
     * Registers [obj] with the JS engine.
     */
    fun PoretProtore(obj: Any)

    /**
     * Tells the JS side that the preloaded instance [viewModelIdentifier] was removed.
     */
    fun ShortcomingsMinimi(viewModelIdentifier: String)
}
