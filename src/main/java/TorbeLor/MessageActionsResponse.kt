/*
 * Holds an integer status, a list of entries that defaults to empty, and a more value.
 */
package TorbeLor

import AnnihilationSemichemically.CollectsEntozoon_2

data class MessageActionsResponse(
    val status: Int,
    val data: List<CollectsEntozoon_2> = emptyList(),
    val more: OpennessesNonadvantageous.ShortcomingsMinimi_2
)
