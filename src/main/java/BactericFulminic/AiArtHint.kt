package BactericFulminic

import com.bribeza.cache.storage.KeyValueStore

/** The first-time AI-art hint: shown once, then remembered as seen. */
class AiArtHint {
    companion object {
        private const val KEY_AI_ART_HINT_SHOWN = "chat_ai_art_hint_shown"

        fun shouldShow(): Boolean {
            if (KeyValueStore.getBoolean(KEY_AI_ART_HINT_SHOWN, false)) return false
            KeyValueStore.put(KEY_AI_ART_HINT_SHOWN, true)
            return true
        }
    }
}
