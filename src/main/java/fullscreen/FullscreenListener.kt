package fullscreen

/**
 * Listener of the fullscreen ad; [FullscreenListenerDefaults] holds its no-op defaults.
 */
interface FullscreenListener
