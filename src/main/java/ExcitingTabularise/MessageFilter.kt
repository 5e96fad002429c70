package ExcitingTabularise

import com.bribeza.chat.data.entity.ChatMessageInfo

object MessageFilter {
    /** A message is finished once it is no placeholder and no reply is still being written into it. */
    fun isFinished(message: ChatMessageInfo): Boolean =
        message.from != "wait" && message.state != "generating" && message.state != "empty"
}
