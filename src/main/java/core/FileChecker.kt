package core

/**
 * Tells whether the SDK's files are in place.
 */
internal interface FileChecker {
    suspend fun fileExists(): Boolean
}
