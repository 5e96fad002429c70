package VelleDor

/**
 * Sealed: a cursor is always PNNext or PNPrev, so a when over it needs no else branch.
 */
sealed class PageCursor {
    abstract val pageHash: String

    /**
     * Page hash token that will point to the next page.
     */
    data class PNNext(override val pageHash: String) : PageCursor()

    /**
     * Page hash token that will point to the previous page.
     */
    data class PNPrev(override val pageHash: String) : PageCursor()

    /**
     * Page hash token.
     */
    @Deprecated(message = "Use `pageHash` instead.", replaceWith = ReplaceWith("pageHash"))
    val hash: String get() = pageHash
}
