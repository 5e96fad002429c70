package channel

/**
 * The channel the app is published through (the "gp" build flavour); new attribution records
 * start with it as both their package channel and their channel.
 */
object ChannelManager {
    fun getCnl(): String = "gp"
}
