package BactericFulminic

import com.bribeza.cache.storage.KeyValueStore

/** The first-time AI-art hint: shown once, then remembered as seen. */
class ShortcomingsMinimi_2 {
    companion object ShortcomingsMinimi {
        private const val KEY_AI_ART_HINT_SHOWN = "chat_ai_art_hint_shown"

        fun ShortcomingsMinimi(): Boolean {
            if (KeyValueStore.getBoolean(KEY_AI_ART_HINT_SHOWN, false)) return false
            KeyValueStore.put(KEY_AI_ART_HINT_SHOWN, true)
            return true
        }
    }
}
