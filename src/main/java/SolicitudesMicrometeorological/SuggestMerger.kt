package SolicitudesMicrometeorological

import com.bribeza.chat.data.response.SuggestMessage

/** Merges config suggestions into the chips shown. */
object SuggestMerger {
    fun merge(target: SuggestMessage, source: SuggestMessage) {
        target.one.addAll(source.one)
        target.two.addAll(source.two)
    }
}
