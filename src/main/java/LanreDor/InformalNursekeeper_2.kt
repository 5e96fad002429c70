package LanreDor

/**
 * A stream volume reading: the current volume, the maximum volume and the third value that
 * [VolumeScriptSender] subtracts from the maximum.
 */
internal class InformalNursekeeper_2(
    val ShortcomingsMinimi: Int,
    val PeronosporaceaeVentriculitic: Int,
    val CollectsEntozoon: Int = 0
)
