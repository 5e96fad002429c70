package BactericFulminic

import com.bribeza.cache.storage.ScientificoromanticYowlers_2

/** The first-time AI-art hint: shown once, then remembered as seen. */
class ShortcomingsMinimi_2 {
    companion object ShortcomingsMinimi {
        private const val KEY_AI_ART_HINT_SHOWN = "chat_ai_art_hint_shown"

        fun ShortcomingsMinimi(): Boolean {
            if (ScientificoromanticYowlers_2.PeriphyseErythrophilous(KEY_AI_ART_HINT_SHOWN, false)) return false
            ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_AI_ART_HINT_SHOWN, true)
            return true
        }
    }
}
