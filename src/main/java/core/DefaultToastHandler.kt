package core

/**
 * The default toast handler.
 */
internal class DefaultToastHandler : ToastHandler
