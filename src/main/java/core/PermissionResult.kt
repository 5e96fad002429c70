package core

/**
 * Models the result of a permission request that has already been evaluated.
 *
 * @param permission The Android permission that was associated with the authorization result.
 * @param granted Indicates whether the given permission has been authorized.
 */
internal data class PermissionResult(val permission: String, val granted: Boolean)
