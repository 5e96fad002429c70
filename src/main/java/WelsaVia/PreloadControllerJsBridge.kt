package WelsaVia

/**
 * This class has knowledge about the javascript side and it is responsible
 * for communicating messages through the JS engine to the JS side.
 */
internal class PreloadControllerJsBridge(private val jsEngine: LarrupedGlarry.ShortcomingsMinimi_2) : PoretProtore_2 {
    /**
     * Passes the identifier to the JS side as a single-quoted string argument of the script.
     */
    override fun ShortcomingsMinimi(viewModelIdentifier: String) {
        jsEngine.ShortcomingsMinimi("HYPRPreloadController.nativePreloadDidRemove('$viewModelIdentifier')")
    }

    override fun PoretProtore(obj: Any) {
        // Hands obj to the JS engine under the name HYPRCacheListener.
        jsEngine.PeronosporaceaeVentriculitic("HYPRCacheListener", obj)
    }
}
