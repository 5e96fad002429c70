/*
 * Carries a listing result: a count, a status, a collection of items and a next value that may be
 * null.
 */
package MelreLia

import OblationalMetairie.ScientificoromanticYowlers_2

data class ListFilesResult(
    val count: Int,
    val next: VelleDor.ShortcomingsMinimi_2.ShortcomingsMinimi_3?,
    val status: Int,
    val data: Collection<ScientificoromanticYowlers_2>
)
