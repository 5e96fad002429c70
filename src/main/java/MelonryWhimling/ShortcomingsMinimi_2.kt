package MelonryWhimling

/**
 * Listener of an activity's results.
 */
interface ShortcomingsMinimi_2
