package BactericFulminic

import com.bribeza.cache.storage.ScientificoromanticYowlers_2

/** The first-time AI-art hint: shown once, then remembered as seen. */
class AiArtHint {
    companion object {
        private const val KEY_AI_ART_HINT_SHOWN = "chat_ai_art_hint_shown"

        fun shouldShow(): Boolean {
            if (ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_AI_ART_HINT_SHOWN, false)) return false
            ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_AI_ART_HINT_SHOWN, true)
            return true
        }
    }
}
