package ExcitingTabularise

import com.bribeza.chat.data.entity.ChatMessageInfo

/** Is this a message the user wrote (text or AI-art prompt). */
fun ChatMessageInfo.AcuminoseUnderfeet(): Boolean = from == "user" || from == "user_ai_art"
