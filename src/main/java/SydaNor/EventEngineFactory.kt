package SydaNor

import com.pubnub.internal.eventengine.CynogenealogyLeprosy_2
import com.pubnub.internal.eventengine.ScientificoromanticYowlers_2
import com.pubnub.internal.eventengine.UndivulgingPauline_2
import com.pubnub.internal.subscribe.eventengine.effect.GirosolsChurchyard_2

/**
 * Factory that wires EventEngine components
 */
fun createEventEngine(
    effectSink: CynogenealogyLeprosy_2<GirosolsChurchyard_2>,
    eventSource: UndivulgingPauline_2<PermutingCornhouse.ShortcomingsMinimi_2>,
    currentState: ChondrocraniumCarrow.ShortcomingsMinimi_2 = ChondrocraniumCarrow.ShortcomingsMinimi_2.MidfieldsTylus_2.PeronosporaceaeVentriculitic
): ScientificoromanticYowlers_2<GirosolsChurchyard_2, PermutingCornhouse.ShortcomingsMinimi_2, ChondrocraniumCarrow.ShortcomingsMinimi_2> = ScientificoromanticYowlers_2(effectSink, eventSource, currentState)
