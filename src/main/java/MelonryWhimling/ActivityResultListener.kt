package MelonryWhimling

/**
 * Listener of an activity's results.
 */
interface ActivityResultListener
