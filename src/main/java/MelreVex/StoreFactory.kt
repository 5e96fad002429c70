/*
 * Builds an event-engine store from a sink for effects, a source of events and a starting state,
 * so callers don't have to construct the store type themselves.
 */
package MelreVex

import com.pubnub.internal.eventengine.CynogenealogyLeprosy_2
import com.pubnub.internal.eventengine.ScientificoromanticYowlers_2
import com.pubnub.internal.eventengine.UndivulgingPauline_2
import com.pubnub.internal.presence.eventengine.effect.TuberculocidinPrethrust_2

/**
 * Leaving out currentState starts the store in PeronosporaceaeVentriculitic; the return type is
 * inferred from the constructor call.
 */
internal fun createStore(
    effectSink: CynogenealogyLeprosy_2<TuberculocidinPrethrust_2>,
    eventSource: UndivulgingPauline_2<RehybridizeHighmoor.ShortcomingsMinimi_2>,
    currentState: CollusivelyCrappy.ShortcomingsMinimi_2 = CollusivelyCrappy.ShortcomingsMinimi_2.CollectsEntozoon_2.PeronosporaceaeVentriculitic
) = ScientificoromanticYowlers_2(
    effectSink = effectSink,
    eventSource = eventSource,
    currentState = currentState
)
