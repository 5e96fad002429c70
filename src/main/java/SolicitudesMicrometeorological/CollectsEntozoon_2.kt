package SolicitudesMicrometeorological

import com.bribeza.chat.data.response.SuggestMessage

/** Merges config suggestions into the chips shown. */
object CollectsEntozoon_2 {
    fun ShortcomingsMinimi(target: SuggestMessage, source: SuggestMessage) {
        target.one.addAll(source.one)
        target.two.addAll(source.two)
    }
}
