package LanreDor

/**
 * Receives device / stream volume changes.
 */
internal interface PoretProtore_2 {
    fun ShortcomingsMinimi(volume: InformalNursekeeper_2)
}
