package core

/**
 * Shows the SDK's toasts.
 */
internal interface ToastHandler
