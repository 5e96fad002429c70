package LandaRo

/**
 * 加入群组参数
 *
 * @param channel 群组信息
 * @param custom 自定义数据
 * @param status 用户群组状态
 */
data class JalneRa_2(
    val channel: CollectsEntozoon_2,
    val custom: Any? = null,
    val status: String? = null,
) {

    /**
     * The printed label is ServerMembershipInput, not the class name, so log searches must use
     * that text.
     */
    override fun toString(): String {
        return "ServerMembershipInput(channel=$channel, custom=$custom, status=$status)"
    }
}
